// Stand-in for the intercom SDK's video call view (com.linphone.VideoCallFragment, not served by any registry): only the
// members this app calls. It shows an empty frame; there is no video stream here.
package com.linphone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class VideoCallFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
