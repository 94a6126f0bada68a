package cn.com.pelrara.util.netutil;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 日志输出助手类。
 */
public final class LogUtil {

    /**
     * 是否开启debug模式下的日志。
     */
    public static boolean DEBUG = true;

    /**
     * Private so nothing outside can create an instance. f still creates instances here, only so
     * that e() gets "LogUtil" as its tag.
     */
    private LogUtil() {

    }


    /**
     * 输出调试信息。 注，DEBUG为false时该方法无效。
     *
     * @param obj 输出者类型
     * @param msg 日志消息
     */
    public static void d(Object obj, String msg) {
        // Only when DEBUG is true is obj dereferenced, so a null obj throws NullPointerException
        // only then. The tag is the simple class name, which is empty for an anonymous class.
        if (DEBUG) {
            Log.d(obj.getClass().getSimpleName(), msg);
        }
    }

    /**
     * 输出一般信息。 注，DEBUG为false时该方法无效。
     *
     * @param tag 输出标记
     * @param msg 日志消息
     */
    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    /**
     * 输出错误信息。 注，DEBUG为false时该方法无效。
     *
     * @param obj 输出者类型
     * @param msg 日志消息
     */
    public static void e(Object obj, String msg) {
        if (DEBUG) {
            Log.e(obj.getClass().getSimpleName(), msg);
        }
    }

    /**
     * 输出详细信息。 注，DEBUG为false时该方法无效。
     *
     * @param obj 输出者类型
     * @param msg 日志消息
     */
    public static void v(Object obj, String msg) {
        if (DEBUG) {
            Log.v(obj.getClass().getSimpleName(), msg);
        }
    }

    /**
     * 输出警告信息。 注，DEBUG为false时该方法无效。
     *
     * @param obj 输出者类型
     * @param msg 日志消息
     */
    public static void w(Object obj, String msg) {
        if (DEBUG) {
            Log.w(obj.getClass().getSimpleName(), msg);
        }
    }

    /**
     * 写信息到文件。
     *
     * @param filePath
     *            要写入的文件
     * @param val
     *            写入内容
     * @param isAdd
     *            为true时重写文件，为false时叠加到文件末尾
     */
    public static void f(String filePath, String val, boolean isAdd) {
        // DEBUG does not gate this method: the file is always written. Only its error logging is
        // silenced when DEBUG is false.
        BufferedWriter writer = null;
        try {
            // The FileWriter append flag is !isAdd, so isAdd=true truncates the file and
            // isAdd=false appends to it.
            writer = new BufferedWriter(new FileWriter(filePath, !isAdd));
            // With a null val, append writes the text "null", while write throws a
            // NullPointerException that neither catch block handles.
            if (!isAdd) {
                writer.append(val);
            } else {
                writer.write(val);
            }
            // Each call ends with the platform line separator, so repeated appends give one value
            // per line.
            writer.newLine();
        } catch (FileNotFoundException e) {
            e(new LogUtil(), e.toString());
        } catch (IOException e) {
            e(new LogUtil(), e.toString());
        } finally {
            // Errors from flush or close are only logged, never thrown, so the caller cannot tell
            // whether the data reached the file.
            if (writer != null) {
                try {
                    try {
                        writer.flush();
                    } finally {
                        writer.close();
                    }
                } catch (Exception ex) {
                    e(new LogUtil(), ex.toString());

                }
            }
        }
    }
}
