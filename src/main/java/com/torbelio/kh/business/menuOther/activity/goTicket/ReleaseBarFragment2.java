/*
 * Fragment for the baggage-release tab, which only shows a fixed layout.
 */
package com.torbelio.kh.business.menuOther.activity.goTicket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbelio.kh.R;

//行李放行
public class ReleaseBarFragment2 extends Fragment{

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing a null root means the container's layout parameters are not applied to the
        // inflated root view.
        return inflater.inflate(R.layout.frg_cango3,null);
    }
}
