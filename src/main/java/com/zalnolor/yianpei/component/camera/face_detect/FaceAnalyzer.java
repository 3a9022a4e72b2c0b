/*
 * Runs face detection on camera preview frames and keeps a JPEG of the latest frame whose first
 * face passes the frontal check. submitFrame puts an NV21 frame into a pooled DetectTask and hands
 * it to a one-thread executor, and the task feeds the detector. The success callback goes to
 * handleDetectResult, which either queues JPEG compression on a second single-thread executor or
 * reports 0 or -1 at once. The busy flag is set on submit and cleared when the detection Task
 * completes, so frames are dropped while one is in flight. getLastBitmapAsyncWithTimeout reads the
 * stored JPEG, and release stops everything, after which the cleared enabled flag and null
 * listener silence late callbacks.
 */
package com.zalnolor.yianpei.component.camera.face_detect;

import android.graphics.ImageFormat;
import android.graphics.PointF;

import androidx.annotation.NonNull;

import logger.LogUtils;

import com.zalnolor.yianpei.component.CompressUtil;
import com.google.mlkit.vision.face.FaceDetector;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.core.Single;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import q4.a_2;
import q4.b;
import q4.c_2;
import q4.d_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class FaceAnalyzer {
    private final String tag = "FaceAnalyzer";
    /**
     * Checked by submitFrame, notifyNoFace and handleDetectResult, and changed by release and
     * setAnalyze. Turning it off stops new frames and drops detector results that arrive later,
     * but a compression task already queued still runs.
     */
    private volatile boolean enabled = true;
    /**
     * Written by the compression task on singleExecutor and read from the Rx callable on another
     * thread, hence atomic. It is null until the first frontal face and again after release.
     */
    private final AtomicReference<byte[]> lastJpeg = new AtomicReference<>(null);
    private FaceDetector detector;
    /**
     * Holds up to 10 idle DetectTask objects for reuse between frames.
     */
    private final TaskPool taskPool = new TaskPool(10);
    private final ExecutorService executor;
    private ResultListener listener;
    /**
     * True from submitFrame until the detector's Task completes; while it is set, new frames are
     * dropped rather than queued.
     */
    private final AtomicBoolean busy = new AtomicBoolean(false);

    /**
     * Compresses saved frames one at a time on a thread separate from detection, so a slow
     * compression does not delay the next detection.
     */
    ExecutorService singleExecutor;

    public FaceAnalyzer(ResultListener listener) {
        detector = c_2.a(new d_2.a_2().f(2).e(1).c(1).d(2).b().a());
        this.listener = listener;
        singleExecutor = Executors.newSingleThreadExecutor();
        // One thread with a one-slot queue: if a task is waiting and another arrives,
        // DiscardOldestPolicy drops the waiting one, so at most the newest frame stays queued.
        executor = new ThreadPoolExecutor(
                1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(1),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.DiscardOldestPolicy()
        );
    }

    /**
     * An empty list would divide by zero and give NaN, but isFacingCamera only calls this after
     * checking for at least three points.
     */
    private static PointF averagePoint(List<PointF> pts) {
        float sumX = 0, sumY = 0;
        for (PointF pt : pts) {
            sumX += pt.x;
            sumY += pt.y;
        }
        return new PointF(sumX / pts.size(), sumY / pts.size());
    }

    /**
     * Reports -1 when the detector fails, and does nothing once analysis is disabled.
     */
    private void notifyNoFace() {
        if (!enabled) return;

        if (listener != null) {
            listener.onDetectResult(-1);
        }
    }


    /**
     * Only the first face in the list is checked; if it is frontal, compression starts and result
     * 1 comes later from that task.
     */
    private void handleDetectResult(List<a_2> faces, ByteBuffer data, int width, int height, int rotation, int imageRotation) {
        if (!enabled) return;
        try {
            if (faces != null && !faces.isEmpty() && FaceAnalyzer.isFacingCamera(faces.get(0))) {
                // Maps the device rotation index 0-3 to 0/90/180/270 degrees and adds the stored
                // camera orientation; for example, 270 plus index 1 gives 360 % 360 = 0.
                int totalRotation = (imageRotation + (rotation == 0 ? 0 : rotation == 1 ? 90 : rotation == 2 ? 180 : 270)) % 360;

                // Needs a buffer backed by an accessible array; the copy gives the compress task
                // its own bytes that stay fixed after this callback returns.
                byte[] frameBytes = data.array().clone();
                singleExecutor.submit(() -> {
                    try {
                        byte[] jpegData = CompressUtil.nv21ToJpeg(frameBytes, width, height, totalRotation, true,200);
                        if (jpegData != null && jpegData.length > 0) {
                            lastJpeg.set(jpegData);
                            // Sent only after the JPEG is stored, so a listener that reacts to 1
                            // finds the JPEG in lastJpeg.
                            if (listener != null) listener.onDetectResult(1);
                        } else {
                            LogUtils.error(tag, "nv21ToJpeg异常 返回空数据");
                            if (listener != null) listener.onDetectResult(-1);
                        }
                    } catch (Exception e) {
                        LogUtils.error(tag, "jpeg compress error: " + e.getMessage());
                    }
                });
                // Result 1 is reported by the task above, once this frame's JPEG is kept.
                return;
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            LogUtils.debug(tag, "handleDetectSuccess error: " + e.getMessage());
        }
        // Reached when the first face is not frontal or an exception was caught: a null or empty
        // list gives -1, otherwise 0.
        if (listener != null) listener.onDetectResult(faces == null || faces.isEmpty() ? -1 : 0);
    }

    /**
     * True only when face.a(contourType) returns non-null and its point list has at least minCount
     * entries.
     */
    private static boolean hasMinPoints(a_2 face, int contourType, int minCount) {
        b contour = face.a(contourType);
        return contour != null && contour.getPoints().size() >= minCount;
    }

    // Every required contour type must carry at least the given number of points
    public static boolean isValidFace(a_2 face) {
        // The checks stop at the first failure, so a face missing enough points in any one of
        // these ten types is rejected.
        return hasMinPoints(face, 6, 4) &&
                hasMinPoints(face, 7, 4) &&
                hasMinPoints(face, 8, 5) &&
                hasMinPoints(face, 9, 5) &&
                hasMinPoints(face, 10, 5) &&
                hasMinPoints(face, 11, 5) &&
                hasMinPoints(face, 14, 1) &&
                hasMinPoints(face, 15, 1) &&
                hasMinPoints(face, 12, 2) &&
                hasMinPoints(face, 13, 3);
    }

    /**
     * Treats a face as frontal when the line between the mean points of contours 6 and 7 is close
     * to horizontal.
     */
    public static boolean isFacingCamera(a_2 face) {
        if (!isValidFace(face)) return false;

        b leftEyeContour = face.a(6);
        b rightEyeContour = face.a(7);

        if (leftEyeContour == null || rightEyeContour == null) return false;

        List<PointF> leftEyePts = leftEyeContour.getPoints();
        List<PointF> rightEyePts = rightEyeContour.getPoints();

        if (leftEyePts.size() < 3 || rightEyePts.size() < 3) return false;

        PointF leftCenter = averagePoint(leftEyePts);
        PointF rightCenter = averagePoint(rightEyePts);

        float dx = Math.abs(leftCenter.x - rightCenter.x);
        float dy = Math.abs(leftCenter.y - rightCenter.y);

        float dist = (float) Math.hypot(dx, dy);
        // The ratio is the sine of the line's angle from horizontal: dx 100 and dy 15 give dist
        // about 101.1 and a ratio about 0.148, which passes. If both centres coincide, 0/0 is NaN
        // and the comparison below is false.
        float verticalRatio = dy / dist;

        return verticalRatio < 0.2;  // 小于0.2认为正脸
    }

    /**
     * Analysis is disabled first so that pending callbacks see it off. Shutdown still lets a task
     * that was already submitted finish, and that task's listener calls are guarded by the null
     * check once the listener is cleared.
     */
    public void release() {
        enabled = false;
        taskPool.clearPool();
        if (detector != null) {
            detector.close();
            detector = null;
        }
        if (executor != null && !executor.isShutdown() && !executor.isTerminated()) {
            executor.shutdown();
        }
        if (singleExecutor != null && !singleExecutor.isShutdown() && !singleExecutor.isTerminated()) {
            singleExecutor.shutdown();
        }
        CompressUtil.releaseResources();
        lastJpeg.set(null);
        listener = null;
    }

    /**
     * The value is read on subscription. If it is still null, Single.fromCallable signals a
     * NullPointerException error, so the caller sees the no-capture case through onError.
     */
    public Single<byte[]> getLastBitmapAsyncWithTimeout() {
        return Single.fromCallable(lastJpeg::get)
                .timeout(5, TimeUnit.SECONDS);
    }

    /**
     * The frame is dropped silently when analysis is disabled, busy or shut down. Nothing is
     * copied here: the task keeps a reference to the caller's array.
     */
    public void submitFrame(int frameWidth, int frameHeight, int rotation, int format, byte[] nv21Data) {
        if (!enabled || busy.get() || executor.isShutdown() || executor.isTerminated()) return;

        DetectTask task = taskPool.obtain(frameWidth, frameHeight, rotation, format, nv21Data);
        busy.set(true);
        executor.submit(task);
    }

    public void setAnalyze(boolean enable) {
        enabled = enable;
    }

    /**
     * Guarded by synchronizing on the queue; obtain hands tasks out and recycle takes them back
     * from the detection completion callback.
     */
    private class TaskPool {
        private final Queue<DetectTask> pool = new ArrayDeque<>();
        private final int maxSize;

        public TaskPool(int maxSize) {
            this.maxSize = maxSize;
        }

        /**
         * Clears frame references on idle tasks so their arrays can be collected; running tasks
         * are not in the queue and are left alone.
         */
        public void clearPool() {
            synchronized (pool) {
                for (DetectTask task : pool) {
                    task.clearFrame();
                }
                pool.clear();
            }
        }

        /**
         * Reuses an idle task or creates one when the pool is empty; the frame is set outside the
         * lock because the task is no longer shared.
         */
        public DetectTask obtain(int frameWidth, int frameHeight, int rotation, int format, byte[] nv21Data) {
            DetectTask task;
            synchronized (pool) {
                task = pool.poll();
            }
            if (task == null) {
                task = new DetectTask();
            }
            task.setFrame(frameWidth, frameHeight, rotation, format, nv21Data);
            return task;
        }

        /**
         * Drops the frame reference first; once 10 tasks are idle, further ones are not kept and
         * are left to the garbage collector.
         */
        public void recycle(DetectTask task) {
            task.clearFrame();
            synchronized (pool) {
                if (pool.size() < maxSize) {
                    pool.offer(task);
                }
            }
        }
    }

    public interface ResultListener {
        /**
         * @param type  0-人脸部分异常 1-可以拍照 -1-无人脸
         */
        void onDetectResult(int type);
    }

    /**
     * Carries one frame's size, rotations and bytes into the detector; its callbacks report
     * through the outer analyzer and return the task to the pool.
     */
    public class DetectTask implements Runnable {
        private int width, height, rotation, imageRotation;
        private byte[] frameData;

        public void clearFrame() {
            frameData = null;
        }

        public void setFrame(int frameWidth, int frameHeight, int rotation, int format, byte[] nv21Data) {
            this.width = frameWidth;
            this.height = frameHeight;
            this.rotation = rotation;
            // The fourth argument carries the camera's orientation (Camera1Controller passes
            // cameraInfo.orientation); the image is built with it plus the device rotation.
            this.imageRotation = format;
            this.frameData = nv21Data;
        }

        @Override
        public void run() {
            // Uses the same rotation sum as handleDetectResult, so the detector input and the
            // saved JPEG share one orientation.
            int totalRotation = (imageRotation + (rotation == 0 ? 0 : rotation == 1 ? 90 : rotation == 2 ? 180 : 270)) % 360;
            // The success callback later reads the frame bytes back from this image's buffer for
            // compression.
            o4.a_2 image = o4.a_2.a(frameData, width, height, totalRotation, ImageFormat.NV21);
            detector.r(image)
                    .addOnSuccessListener(new OnSuccessListener<List<a_2>>() {
                        @Override
                        public void onSuccess(List<a_2> faces) {
                            handleDetectResult(faces, image.getByteBuffer(), width, height, rotation, imageRotation);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            notifyNoFace();
                        }
                    })
                    .addOnCompleteListener(new OnCompleteListener<List<a_2>>() {
                        // Runs whether detection succeeded or failed, so the task goes back to the
                        // pool and busy is cleared, letting the next frame through.
                        @Override
                        public void onComplete(@NonNull Task<List<a_2>> task) {
                            taskPool.recycle(DetectTask.this);
                            busy.set(false);
                        }
                    });
        }
    }
}
