// Stand-in for the protector's runtime.
package cn.xing.protect;

public class NativeUtil {
    /**
     * Accepts any index, negative included, and returns at once with no effect.
     */
    public static void classesInit0(int index) {
    }
}
