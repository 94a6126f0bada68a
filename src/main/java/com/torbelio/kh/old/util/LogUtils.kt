/*
 * Wraps android.util.Log with a fixed tag, one method per log level, and each method checks
 * checkDebuggable before writing anything.
 */
package com.torbelio.kh.old.util

import android.util.Log

object LogUtils{

    const val TAG = "SampleApp"

    fun logD(log:String){
        if (!checkDebuggable()){
            return
        }
        Log.d(TAG,log)
    }

    fun logE(log:String){
        if (!checkDebuggable()){
            return
        }
        Log.e(TAG,log)
    }

    fun logI(log:String){
        if (!checkDebuggable()){
            return
        }
        Log.i(TAG,log)
    }

    fun logV(log:String){
        if (!checkDebuggable()){
            return
        }
        Log.v(TAG,log)
    }

    fun logW(log:String){
        if (!checkDebuggable()){
            return
        }
        Log.w(TAG,log)
    }

    /**
     * Because this always returns false, every log method returns before calling Log.
     */
    fun checkDebuggable():Boolean{
        return false
    }

}
