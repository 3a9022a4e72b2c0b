/*
 * Immutable record of one click: the class and method that handled it, plus its arguments. Built
 * only through create; the fields are final and set once.
 */
package aspect;

/**
 * 一次点击：被点击的方法（类名、方法名）和它的参数，交给ClickMethodProxy判断是否重复点击
 */
public class ClickEvent {

    private final String className;
    private final String methodName;
    private final Object[] args;

    private ClickEvent(String className, String methodName, Object[] args) {
        this.className = className;
        this.methodName = methodName;
        this.args = args;
    }

    /**
     * With no arguments, args is an empty array, not null.
     */
    public static ClickEvent create(String className, String methodName, Object... args) {
        return new ClickEvent(className, methodName, args);
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }
}
