/*
 * Drives a form-style RecyclerView in which each StudyFragmenDataUi's type field picks the row
 * layout. Type 1 is an answer option: it is highlighted when the item's mColor equals its own
 * position, and tapping it reports the position through OnItemClickListener, with the adapter
 * acting as the click handler. Types 2 and 3 are free-text boxes with live character counters,
 * limited to 100 and 200 characters respectively, and they write the typed text into the item's
 * reason field. Each text holder keeps its current TextWatcher so that a rebind can detach the old
 * one. The selection and previous-text fields are shared by all rows of the same type.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.StudyFragmenDataUi;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

public class StudyFragmenAdapter extends RecyclerView.Adapter  implements View.OnClickListener {

    public List<StudyFragmenDataUi> mAdapterList;
    public LayoutInflater inflater;
    public OnItemClickListener mOnItemClickListener;
    public Activity activity;

    public StudyFragmenAdapter(List<StudyFragmenDataUi> list, Activity activity, OnItemClickListener onItemClickListener) {
        this.mAdapterList = list;
        inflater = LayoutInflater.from(activity);
        mOnItemClickListener = onItemClickListener;
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the data type itself. onCreateViewHolder handles only 1, 2 and 3.
        return mAdapterList.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
      switch (mAdapterList.get(position).type){
          case 1:
              StudyFragmenHolderOne studyFragmenHolderOne=(StudyFragmenHolderOne)holder;
              studyFragmenHolderOne.answerText.setText(mAdapterList.get(position).OPTION_VALUE);
              Drawable drawable;
              // The option is highlighted only when the item's mColor holds its own adapter
              // position. For example, an item at position 2 with mColor 2 gets studyradiusfour,
              // and every other option gets studyradius.
              if (mAdapterList.get(position).mColor==position){
                  drawable= activity.getResources().getDrawable(R.drawable.studyradiusfour);
                  drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
              }
              else {
                  drawable= activity.getResources().getDrawable(R.drawable.studyradius);
                  drawable.setBounds(0,0,drawable.getMinimumWidth(), drawable.getMinimumHeight());
              }
          studyFragmenHolderOne.itemLayout.setBackground(drawable);
          // The position stored here is what onClick passes to the listener.
          studyFragmenHolderOne.itemLayout.setTag(position);
              break;
          case 2:
              final StudyFragmenHolderTwo studyFragmenHolderTwo =(StudyFragmenHolderTwo)holder ;
              // The previous watcher must be removed before setText(""). Otherwise that call would
              // fire the old watcher, which writes into the reason of the position the holder was
              // last bound to.
              if (studyFragmenHolderTwo.watcher != null) {
                  studyFragmenHolderTwo.result_upload.removeTextChangedListener(studyFragmenHolderTwo.watcher);
              }
              // Each bind starts the box empty with a 0 counter, whatever text is already stored
              // in the item's reason. The new watcher is added only after this, so the clearing
              // does not overwrite reason.
              studyFragmenHolderTwo.result_upload.setText("");
              studyFragmenHolderTwo.input_count.setText("0/" + maxLengthTwo);
              studyFragmenHolderTwo.watcher = new TextWatcher() { //设置监听
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                      textBeforeTwo = s;
                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {
                      // The counter shows the current length against the limit, for example
                      // "37/100".
                      studyFragmenHolderTwo.input_count.setText(s.length()+"/" + maxLengthTwo);
                  }
                  @Override
                  public void afterTextChanged(Editable s) {
                      // Cursor positions are saved on the adapter, not the holder, and the
                      // trimming step below reads them.
                      StudyFragmenAdapter.this.twoSelectionStart  = studyFragmenHolderTwo.result_upload.getSelectionStart();
                      StudyFragmenAdapter.this.twoSelectionEnd  = studyFragmenHolderTwo.result_upload.getSelectionEnd();
                      mAdapterList.get(position).reason=studyFragmenHolderTwo.result_upload.getText().toString();
                      // When the remembered text is longer than 100, a toast is shown and the
                      // character just before the cursor is deleted. For example, with the cursor
                      // at 101, delete(100, 101) removes the 101st character. The text and cursor
                      // are then reapplied and reason is stored again.
                      if (textBeforeTwo.length() > maxLengthTwo) {
                          ToastUtil.show(R.mipmap.et_delete,"你输入的字数已经超过了限制");
                          s.delete(twoSelectionStart-1, twoSelectionEnd);
                          int tempSelection = twoSelectionStart;
                          studyFragmenHolderTwo.result_upload.setText(s);
                          studyFragmenHolderTwo.result_upload.setSelection(tempSelection);
                          mAdapterList.get(position).reason=studyFragmenHolderTwo.result_upload.getText().toString();
                      }
                  }
              };
              studyFragmenHolderTwo.result_upload.addTextChangedListener(studyFragmenHolderTwo.watcher);
              break;
          case 3:
              final StudyFragmenHolderThree studyFragmenHolderThree =(StudyFragmenHolderThree)holder ;
              if (studyFragmenHolderThree.watcher != null) {
                  studyFragmenHolderThree.result_upload.removeTextChangedListener(studyFragmenHolderThree.watcher);
              }
              studyFragmenHolderThree.result_upload.setText("");
              // Type 3 follows the same steps as type 2, with its own shared fields and a
              // 200-character limit.
              studyFragmenHolderThree.input_count.setText("0/" + maxLengthThree);
              studyFragmenHolderThree.watcher = new TextWatcher() { //设置监听
                  @Override
                  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                      textBeforeThree = s;
                  }

                  @Override
                  public void onTextChanged(CharSequence s, int start, int before, int count) {
                      studyFragmenHolderThree.input_count.setText(s.length()+"/" + maxLengthThree);
                  }
                  @Override
                  public void afterTextChanged(Editable s) {
                      StudyFragmenAdapter.this.threeSelectionStart  = studyFragmenHolderThree.result_upload.getSelectionStart();
                      StudyFragmenAdapter.this.threeSelectionEnd  = studyFragmenHolderThree.result_upload.getSelectionEnd();
                      mAdapterList.get(position).reason=studyFragmenHolderThree.result_upload.getText().toString();
                      // Same trim as type 2: with the cursor at 201, delete(200, 201) drops the
                      // character just typed.
                      if (textBeforeThree.length() > maxLengthThree) {
                          ToastUtil.show(R.mipmap.et_delete,"你输入的字数已经超过了限制");
                          s.delete(threeSelectionStart-1, threeSelectionEnd);
                          int tempSelection = threeSelectionStart;
                          studyFragmenHolderThree.result_upload.setText(s);
                          studyFragmenHolderThree.result_upload.setSelection(tempSelection);
                          mAdapterList.get(position).reason=studyFragmenHolderThree.result_upload.getText().toString();
                      }
                  }
              };
              studyFragmenHolderThree.result_upload.addTextChangedListener(studyFragmenHolderThree.watcher);
              break;
      }
    }

    /**
     * These fields belong to the adapter, so every type-2 row shares one set and every type-3 row
     * shares the other. Only the watcher of the box being edited updates them.
     */
    int twoSelectionStart,twoSelectionEnd;
    CharSequence textBeforeTwo = null;
    final int maxLengthTwo = 100;
    int threeSelectionStart,threeSelectionEnd;
    CharSequence textBeforeThree = null;
    final int maxLengthThree = 200;
    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in onBindViewHolder and is unboxed before the
        // callback. Only option rows register this handler.
        mOnItemClickListener.onRvOnItemClick((Integer) v.getTag());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        switch (type){
            case 1:
                View viewLabel = inflater.inflate(R.layout.studyfragmenadapterone, viewGroup,false);
                return new StudyFragmenHolderOne(viewLabel);
            case 2:
                View viewComment =inflater. inflate(R.layout.studyfragmenadaptertwo, viewGroup,false);
               return new StudyFragmenHolderTwo(viewComment);
           case 3:
               View viewIptThree =inflater. inflate(R.layout.studyfragmenadapterthree, viewGroup, false);
               return new StudyFragmenHolderThree(viewIptThree);
        }
        // Any view type other than 1, 2 or 3 returns null here.
        return null;
    }

    private class StudyFragmenHolderThree extends RecyclerView.ViewHolder {
        public TextView input_count;
        public EditText result_upload;
        /**
         * This holds the watcher added at the last bind, so the next bind can remove exactly that
         * instance.
         */
        public TextWatcher watcher;

        public StudyFragmenHolderThree(View itemView) {
            super(itemView);
            input_count = itemView.findViewById(R.id.input_count);
            result_upload = itemView.findViewById(R.id.result_upload);
        }
    }

    private class StudyFragmenHolderTwo extends RecyclerView.ViewHolder  {
        public TextView input_count;
        public EditText result_upload;
        public TextWatcher watcher;
        public StudyFragmenHolderTwo(View itemView) {
            super(itemView);
            input_count = itemView.findViewById(R.id.input_count);
            result_upload = itemView.findViewById(R.id.result_upload);

        }
    }
    private class StudyFragmenHolderOne extends RecyclerView.ViewHolder {
        TextView answerText;//选项信息
        LinearLayout itemLayout;//item布局
        public StudyFragmenHolderOne(View itemView) {
            super(itemView);
            answerText=itemView.findViewById(R.id.tv_anwser);
            itemLayout=itemView.findViewById(R.id.tv_item);
            // The adapter itself is the listener, so every option row goes through onClick and its
            // tag.
            itemLayout.setOnClickListener(StudyFragmenAdapter.this);
        }
    }


    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped option row.
         */
        void onRvOnItemClick(int position);
    }
}
