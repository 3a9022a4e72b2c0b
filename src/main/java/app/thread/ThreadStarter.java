/*
 * Starts a new thread for a runnable, naming it "hreadExecutor" when no name is given, and returns
 * it; a null runnable returns null and starts nothing.
 */
package app.thread;


public final class ThreadStarter {


    public static Thread startThread(Runnable runnable){
        return startNamedThread(runnable,null);
    }
    public static Thread startNamedThread(Runnable runnable, String threadName){
        if (runnable != null) {
            Thread thread;
            if (threadName == null){
                thread = new Thread(runnable,"hreadExecutor");
            }else{
                thread = new Thread(runnable,threadName);
            }
            thread.start();
            return thread;
        }
        return null;
    }
}
