/*
 * Plays short sounds through one MediaPlayer that is shared by a lazily created singleton.
 * getInstance builds the player and its listeners on the first call, and each start that gets past
 * its null check stops and resets that same player before loading new data, so the new sound
 * replaces whatever was playing. Sounds come either from a raw resource, played once, or from a
 * URI with optional looping that falls back to the device ringtone when the URI cannot be played.
 * relase releases the shared player, and getInstance does not build a new one afterwards because
 * init runs only while mInstance is null.
 */
package com.torbelio.kh.business.door.lilinSupport.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class AudioPlayer {
	private AudioPlayer(){
		
	}
	
	private static AudioPlayer mInstance;
	/**
	 * Static and shared by every caller; created once in init and not replaced.
	 */
	private static MediaPlayer mMediaPlayer;
	private long mLastClock = 0;
	private static MediaPlayer.OnCompletionListener mCompletionListener;
	private static MediaPlayer.OnErrorListener mErrorListener;	
	
	public static final synchronized AudioPlayer getInstance(){
		if(mInstance == null){
			mInstance = new AudioPlayer();
			init();
		}
		
		return mInstance;
	}
	
	private static void init(){
		mCompletionListener = new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Log.d("audioplayer", "MediaPlayer onCompletion");
			}
		};		
		mErrorListener = new MediaPlayer.OnErrorListener() {
			@Override
		    public boolean onError(MediaPlayer mp, int arg1, int arg2) {
		    	Log.d("audioplayer", "MediaPlayer mp arg1=" + arg1 + "; arg2=" + arg2);
		    	// Reset returns the player to the idle state after an error so the next start can
		    	// call setDataSource again; returning true marks the error as handled, so the
		    	// completion listener is not called.
		    	mp.reset();
				return true;
		    }						
		};
		
		mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setOnCompletionListener(mCompletionListener);
		mMediaPlayer.setOnErrorListener(mErrorListener);		
	}
	
	public boolean isPlaying() {
		if (mMediaPlayer.isPlaying()) {
			return true;
		}else{
			return false;
		}

	}

	public void relase(){
		mMediaPlayer.stop();
		mMediaPlayer.release();
	}

	public void start(Context context, int resource, int stream) {
		AssetFileDescriptor afd = null;
		try {
			afd = context.getResources().openRawResourceFd(resource);
			if (afd == null) {
				return;
			}
			try {
				// stop can throw when the player is in a state where stop is not allowed, such as
				// idle, so the exception is only logged; the reset below clears the state either
				// way.
				mMediaPlayer.stop();
			} catch (Exception e) {
				Log.e("audioplayer", "stop " + e.toString());
			}
			mMediaPlayer.reset();
			mMediaPlayer.setAudioStreamType(stream);
			// The offset and length pick out just this resource inside the packaged file that the
			// descriptor points to.
			mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			mMediaPlayer.prepare();
			mMediaPlayer.setLooping(false);
			mMediaPlayer.start();
		} catch (Exception e) {
			Log.e("audioplayer", e.toString());
		} finally {
			// Closed on every path, including failures; MediaPlayer does not need the descriptor
			// once setDataSource has returned, so closing it does not stop playback.
			if (afd != null) {
				try {
					afd.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void stop(){
		// Stops only while playing; a paused or finished player is left as it is.
		if ( mMediaPlayer.isPlaying() ) {
			try {
				mMediaPlayer.stop();
			} catch (Exception e) {
			}	
		}
	}
	
    public void start(Context context, String uri, int stream, boolean loop) {  
        if ( uri == null ) {  
            return;
        }  
    	
        try {
        	mMediaPlayer.stop();  
        } catch (Exception e) {
        	Log.e("audioplayer", "stop " + e.toString());
        }
        
    	try {
    		Uri resUrl = Uri.parse(uri); 
	        mMediaPlayer.reset();
	        mMediaPlayer.setAudioStreamType(stream);
	        mMediaPlayer.setDataSource(context, resUrl);
	        mMediaPlayer.prepare();
	        mMediaPlayer.setLooping(loop);
	        mMediaPlayer.start();
    	} catch (Exception e) {
    		// fall back to the default ringtone
    		Log.e("audioplayer", e.toString());
	    	// Any failure on the URI path, including a URI that cannot be parsed or played,
	    	// switches to the device's valid ringtone URI with the same stream and loop setting;
	    	// if that also fails, the method returns without playing anything.
	    	Uri resUrl = RingtoneManager.getValidRingtoneUri(context);  
	        mMediaPlayer.reset();
	        mMediaPlayer.setAudioStreamType(stream);
	        try {
	        	mMediaPlayer.setDataSource(context,resUrl);
	        	mMediaPlayer.prepare();
			} catch (Exception e1) {
				e1.printStackTrace();
				return;
			}
	
			mMediaPlayer.setLooping(loop);
			mMediaPlayer.start();			
    	}
    }
}
