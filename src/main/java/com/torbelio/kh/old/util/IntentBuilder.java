/*
 * A fluent helper that builds an Intent, either explicit for a target class or implicit for an
 * action string. Chained put calls collect extras in a Bundle, and the intent is then started as
 * an activity or sent as an ordered broadcast. Extras are copied into the intent only at that
 * final call.
 */
package com.torbelio.kh.old.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public class IntentBuilder {

    private Intent intent;

    private Context context;

    Bundle bundle;

    public static IntentBuilder build(Context context, Class cls) {
        return new IntentBuilder(context, cls);
    }

    public static IntentBuilder build(Context context, String action) {
        return new IntentBuilder(context, action);
    }

    private IntentBuilder(Context context, Class<?> cls) {
        intent = new Intent(context,cls);
        bundle = new Bundle();
        this.context = context;
    }

    private  IntentBuilder(Context context,String action){
        intent = new Intent(action);
        bundle = new Bundle();
        this.context = context;
    }

    public IntentBuilder put(String key,String value){
        bundle.putString(key,value);
        return this;
    }

    public IntentBuilder put(String key,int value){
        bundle.putInt(key,value);
        return this;
    }

    public IntentBuilder put(String key,boolean value){
        bundle.putBoolean(key,value);
        return this;
    }

    public IntentBuilder put(String key,Serializable value){
        bundle.putSerializable(key,value);
        return this;
    }

    /**
     * Replaces all existing flags rather than adding to them. Starting from a non-activity context
     * needs FLAG_ACTIVITY_NEW_TASK set here.
     */
    public IntentBuilder setFlags(int flags){
        intent.setFlags(flags);
        return this;
    }

    public void start(){
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void sendBroadcast(){
        intent.putExtras(bundle);
        // A null receiver permission means any registered receiver may get the broadcast.
        context.sendOrderedBroadcast(intent,null);
    }
}
