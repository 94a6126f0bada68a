/*
 * Stores and reads strings, dates, JSON text and name-value lists in named private
 * SharedPreferences files. Most methods get the file through SDKInit.getInstance(); the overloads
 * that take a Context open it from that context instead. Every write goes through an Editor and
 * ends with apply(), which updates the in-memory values at once and writes to disk in the
 * background. A prefixed list is saved by setValueList as a count plus one entry per index, and
 * getValueList(filename, keyPrefix) reads it back in that same layout. Objects and typed lists are
 * turned into JSON, and back, by DataAccessFacade.
 */
package cn.com.pelrara.util.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.pelrara.mobileparklibs.bo.NameValueBO;
import cn.com.pelrara.mobileparklibs.init.SDKInit;
import cn.com.pelrara.mobileparklibs.netaccess.DataAccessFacade;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * SharedPreferences存储工具类。
 *
 */
public class SharedPrefTool {

    /**
     * Start of the count key. Each keyPrefix keeps its own count under this name followed by the
     * prefix, so prefixed lists saved in the same file do not overwrite each other's count.
     */
    public static final String BASE_KEY_VALUE_SIZE = "BaseKeyValueSize";

    /**
     * 清除共享配置数据。
     *
     * @param filename 配置文件名
     */
    public static void clear(String filename) {
        SharedPreferences sharedPrefs = SDKInit.getInstance().getSharedPreferences(filename, Context.MODE_PRIVATE);
        if (sharedPrefs != null) {
            sharedPrefs.edit().clear().apply();
        }
    }

    /**
     * 删除指定共享配置数据。
     *
     * @param filename 配置文件名
     * @param keyName  Key名
     * @return 删除是否成功
     */
    public static boolean deleteValue(String filename, String keyName) {
        boolean rtnb = false;
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // The result is true only when the key existed before removal. For an absent key nothing
        // is written and the method returns false.
        if (pref.contains(keyName)) {
            editor.remove(keyName).apply();
            rtnb = true;
        }
        return rtnb;
    }

    /**
     * 获取指定共享配置数据。
     *
     * @param filename     配置文件名
     * @param keyName      Key名
     * @param defaultValue 默认值
     * @return 指定Key的值
     */
    public static String getValue(String filename, String keyName, String defaultValue) {
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);

        return pref.getString(keyName, defaultValue);
    }


    /**
     * 批量获取指定共享配置数据。
     *
     * @param filename  配置文件名
     * @param keyNS Key名集合
     * @return 返回Key名对应的值数组，无值时为""，Key名集合为空时为null
     */
    public static String[] getValueArray(String filename, String[] keyNS) {
        // With a null or empty key array the method returns null, not an empty array.
        String[] rtnS = null;
        if (keyNS == null || keyNS.length <= 0)
            return rtnS;

        rtnS = new String[keyNS.length];
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        for (int i = 0; i < keyNS.length; i++) {
            // A missing key becomes "", so the result has the same length and order as keyNS.
            rtnS[i] = pref.getString(keyNS[i], "");
        }

        return rtnS;
    }

    /**
     * 批量获取指定集合共享配置数据。
     * 留意：该方法调用前请保证调用方法setValueList 在此之前有调用过
     *
     * @param filename  配置文件名
     * @param keyPrefix Key名前缀
     * @return 返回Key名对应的值列表，无值时返回的列表没有数据。
     */
    public static List<NameValueBO> getValueList(String filename, String keyPrefix) {
        List<NameValueBO> rtnList = new ArrayList<NameValueBO>();


        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(filename, Context.MODE_PRIVATE);
        // The count is stored per prefix. With prefix "car", the count sits under
        // "BaseKeyValueSizecar" and the entries under "car0", "car1" and so on.
        int base_size = pref.getInt(BASE_KEY_VALUE_SIZE + keyPrefix, 0);
        if (base_size > 0) {
            for (int i = 0; i < base_size; i++) {
                // A missing or empty entry is skipped, so the list can be shorter than the stored
                // count. Each entry is rebuilt from the string that toSplitStr produced.
                String keyValueStr = pref.getString(keyPrefix + String.valueOf(i), "");
                if (!"".equals(keyValueStr)) {
                    rtnList.add(new NameValueBO(keyValueStr));
                }
            }
        }

        return rtnList;
    }


    /**
     * 批量设置指定共享配置数据。
     *
     * @param filename 配置文件名
     * @param keyNames  Key名集合
     * @param values   Key值集合
     */
    public static void setValueArray(String filename, String[] keyNames, String[] values) {
        // When the arrays are null or differ in length, nothing is written. Otherwise all pairs
        // are saved in a single apply().
        if (keyNames == null || values == null || keyNames.length != values.length)
            return;

        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        for (int i = 0; i < keyNames.length; i++) {
            editor.putString(keyNames[i], values[i]);
        }

        editor.apply();
    }

    /**
     * 设置指定共享配置数据。
     *
     * @param filename 配置文件名
     * @param keyName  Key名
     * @param value    Key值
     */
    public static void setValue(String filename, String keyName, String value) {
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(keyName, value);

        editor.apply();
    }

    /**
     * 设置指定集合共享配置数据。
     *
     * @param filename  配置文件名
     * @param keyPrefix Key名前缀
     * @param values    Key-值集合
     */
    public static void setValueList(String filename, String keyPrefix, List<NameValueBO> values) {
        // An empty or null list returns before the count is touched, so a list saved earlier under
        // this prefix stays readable.
        if (values == null || values.size() <= 0)
            return;
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The count and the entries go into the same editor, so they are applied together. When a
        // shorter list replaces a longer one, for example 2 entries after 3, "prefix2" stays in
        // the file but is no longer read, because the count limits the loop in getValueList.
        editor.putInt(BASE_KEY_VALUE_SIZE + keyPrefix, values.size());
        for (int i = 0; i < values.size(); i++) {
            NameValueBO nvb = values.get(i);
            editor.putString(keyPrefix + String.valueOf(i), nvb.toSplitStr());
        }
        editor.apply();
    }

    /**
     * 获取指定共享配置数据。
     *
     * @param filename 配置文件名
     * @param keyName  Key名
     * @return 指定Key的值
     */
    public static Date getValue(String filename, String keyName) {
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);

        Date rtnD = null;
        // The contains check makes an absent key give null rather than a Date at epoch 0. The
        // value is the millisecond long written by setValue(filename, keyName, Date).
        if (pref.contains(keyName)) {
            rtnD = new Date(pref.getLong(keyName, 0));
        }

        return rtnD;
    }


    /**
     * 清除共享配置数据。
     *
     * @param filename 配置文件名
     */
    public static void cleanValue(String filename) {
        SharedPreferences.Editor editor = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 获取指定Key下以JSON保存的列表数据。
     *
     * @param filename  配置文件名
     * @param keyPrefix Key名
     * @param type      列表类型
     * @return 解析后的列表，Key不存在时为null
     */
    public static <T> List<T> getValueList(String filename, String keyPrefix, Type type) {
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(filename, Context.MODE_PRIVATE);
        List<T> list = null;
        // An absent key gives null, not an empty list. When the key exists the "[]" default is not
        // used. The type should describe the list that was stored as JSON, for example by
        // setValue(filename, keyName, Object).
        if (pref.contains(keyPrefix))
            list = DataAccessFacade.json2list(pref.getString(keyPrefix, "[]"), type);

        return list;
    }

    /**
     * Each pair is stored under its own name, with no prefix and no count key.
     * getValueList(filename, keyPrefix) therefore cannot read these pairs back, but getValue or
     * getValueList(filename, List<String>) can.
     */
    public static void setValueList(String filename, List<NameValueBO> values) {
        if (values == null || values.size() <= 0)
            return;
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        for (int i = 0; i < values.size(); i++) {
            NameValueBO nvb = values.get(i);
            editor.putString(nvb.getName(), nvb.getValue());
        }
        editor.apply();
    }

    public static void setValue(String filename, String keyName, Object value) {
        // A null value writes nothing, so any value already stored under the key is kept. Any
        // other value is stored as its JSON string.
        if (value != null) {
            SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(filename, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(keyName, DataAccessFacade.class2json(value));

            editor.apply();
        }
    }

    /**
     * Keys whose value is missing or empty are dropped. Positions in the result therefore do not
     * line up with keyNS, unlike getValueArray, which fills those slots with "".
     */
    public static List<String> getValueList(String filename, List<String> keyNS) {
        List<String> rtnS = new ArrayList<String>();
        if (keyNS == null || keyNS.size() <= 0)
            return rtnS;

        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        for (int i = 0; i < keyNS.size(); i++) {
            String val = pref.getString(keyNS.get(i), "");
            if (!"".equals(val))
                rtnS.add(val);
        }

        return rtnS;
    }


    public static void setValue(String filename, String keyName, Date value) {
        SharedPreferences pref = SDKInit.getInstance().getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // The date is stored as milliseconds since the epoch, so value must not be null.
        editor.putLong(keyName, value.getTime());

        editor.apply();
    }

    public static void setValue(Context context, String filename, String keyName, String value) {
        SharedPreferences pref = context.getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(keyName, value);

        editor.apply();
    }

    /**
     * The same as getValue(filename, keyName, defaultValue), but the file is opened from the given
     * context.
     */
    public static String getValue(Context context, String filename, String keyName, String defaultValue) {
        SharedPreferences pref = context.getSharedPreferences(filename, Context.MODE_PRIVATE);

        return pref.getString(keyName, defaultValue);

    }

    public static void clear(Context context, String filename) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        if (sharedPrefs != null) {
            sharedPrefs.edit().clear().apply();
        }
    }

    /**
     * 删除指定共享配置数据。
     *
     * @param filename 配置文件名
     * @param keyName  Key名
     * @return 删除是否成功
     */
    public static boolean deleteValue(Context context, String filename, String keyName) {
        boolean rtnb = false;
        SharedPreferences pref = context.getSharedPreferences(
                filename, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // The same rule applies as in the SDKInit overload: the result is true only when the key
        // existed and was removed.
        if (pref.contains(keyName)) {
            editor.remove(keyName).apply();
            rtnb = true;
        }
        return rtnb;
    }


}
