/*
 * Fills the decoration application card from a ViewEntity and routes taps on its note rows to a
 * listener. bindLayout inflates the item view, the constructor looks its views up once, and
 * bindData writes the entity's texts, then rebuilds the note rows from scratch. For each NoteBean
 * the position code picks the row's title, its status text and which listener method a tap calls,
 * so the two switches in bindData must stay in step. ViewEntity and its nested beans carry the
 * data, and ProcessingBean can be parcelled so an approval step can be sent to another screen.
 */
package com.torbelio.kh.business.fixRoom.viewHolder;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;

import java.util.List;

/**
 * The one card of the decoration application detail: state, applicant, period, company, the note
 * rows (verification, delay, inspection, approval) whose "more" opens their screens, and the last
 * approval step (its name and state, on the approval row).
 */
public class ViewHolderFM_1 extends RecyclerView.ViewHolder {

    /** The note screens behind the card's rows. */
    public interface OnClickListener {
        /**
         * Called for position 4 and for any position code other than 1, 2 or 3.
         */
        void approveMoreClick();

        /**
         * Called for position 1.
         */
        void verifyMoreClick();

        /**
         * Called for position 3.
         */
        void checkerMoreClick();

        /**
         * Called for position 2.
         */
        void delayMoreClick();
    }

    /**
     * Used to inflate the note rows in bindData.
     */
    private final Context context;
    /**
     * Receives every note row tap; it is called without a null check, so it must be set whenever
     * rows can be tapped.
     */
    private final OnClickListener listener;
    private final TextView statusTxt;
    private final TextView nameTxt;
    private final TextView roomTxt;
    private final TextView telTxt;
    private final TextView timeTxt;
    private final TextView companyTxt;
    private final TextView dutyTxt;
    private final TextView contentTxt;
    /**
     * Container for the note rows, emptied and refilled on each bind.
     */
    private final LinearLayout noteLayout;

    /**
     * Inflates without attaching, since RecyclerView adds the view itself; the result is meant for
     * this class's constructor.
     */
    public static View bindLayout(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fm_apply_detail, parent, false);
    }

    /**
     * All views are looked up here once, so bindData can run many times on a recycled holder
     * without searching again.
     */
    public ViewHolderFM_1(@NonNull View itemView, Context context, OnClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        statusTxt = itemView.findViewById(R.id.fm_status_txt);
        nameTxt = itemView.findViewById(R.id.fm_name_txt);
        roomTxt = itemView.findViewById(R.id.fm_room_txt);
        telTxt = itemView.findViewById(R.id.fm_tel_txt);
        timeTxt = itemView.findViewById(R.id.fm_time_txt);
        companyTxt = itemView.findViewById(R.id.fm_company_txt);
        dutyTxt = itemView.findViewById(R.id.fm_duty_txt);
        contentTxt = itemView.findViewById(R.id.fm_content_txt);
        noteLayout = itemView.findViewById(R.id.fm_note_layout);
    }

    /**
     * Sections left null are skipped, so their TextViews keep whatever text they already had.
     */
    public void bindData(ViewEntity entity) {
        statusTxt.setText(entity.getStatusDes());
        if (entity.getPetitionerBean() != null) {
            nameTxt.setText(entity.getPetitionerBean().getName());
            roomTxt.setText(entity.getPetitionerBean().getRoomID());
            telTxt.setText(entity.getPetitionerBean().getTel());
        }
        if (entity.getFixTimeBean() != null) {
            // The period reads start~end; plain string concatenation turns a null part into the
            // text "null".
            timeTxt.setText(entity.getFixTimeBean().getStartTime() + "~" + entity.getFixTimeBean().getEndTime());
        }
        if (entity.getFixCompanyInfoBean() != null) {
            companyTxt.setText(entity.getFixCompanyInfoBean().getCompanyName());
            // Duty person and phone share one line, separated by a space.
            dutyTxt.setText(entity.getFixCompanyInfoBean().getDutyPerson() + " " + entity.getFixCompanyInfoBean().getTel());
            contentTxt.setText(entity.getFixCompanyInfoBean().getContentDes());
        }
        // Old rows are removed first so repeated binds do not stack them; a null note list leaves
        // the layout empty.
        noteLayout.removeAllViews();
        if (entity.getNoteBeanList() == null) {
            return;
        }
        // One row per note, added in list order.
        for (ViewEntity.NoteBean note : entity.getNoteBeanList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_fm_note_row, noteLayout, false);
            String title;
            // The default branch covers position 4 and any unknown code, which therefore all show
            // the approval title.
            switch (note.getPosition()) {
                case 1:
                    title = "验收记录";
                    break;
                case 2:
                    title = "延期记录";
                    break;
                case 3:
                    title = "巡查记录";
                    break;
                default:
                    title = "审批记录";
                    break;
            }
            ((TextView) row.findViewById(R.id.fm_note_title)).setText(title);
            ((TextView) row.findViewById(R.id.fm_note_status)).setText(note.getStatusDes() == null ? "" : note.getStatusDes());
            // On the approval row the note's own status is replaced by the last processing step's
            // name and status, for example a step named X with status Y shows "X Y"; the list must
            // hold at least one step, since the last one is read at size() - 1.
            if (note.getPosition() == 4 && entity.getProcessingBeanList() != null) {
                ViewEntity.ProcessingBean last = entity.getProcessingBeanList().get(entity.getProcessingBeanList().size() - 1);
                ((TextView) row.findViewById(R.id.fm_note_status)).setText(last.getName() + " " + last.getStatusDes());
            }
            // The count text is always set but only visible when showRedCount is exactly 1; 0 or
            // any other value hides it.
            TextView count = row.findViewById(R.id.fm_note_count);
            count.setText(String.valueOf(note.getMsgNum()));
            count.setVisibility(note.getShowRedCount() == 1 ? View.VISIBLE : View.GONE);
            // Each tap re-reads the note's position, with the same mapping as the title switch
            // above.
            row.setOnClickListener(v -> {
                switch (note.getPosition()) {
                    case 1:
                        listener.verifyMoreClick();
                        break;
                    case 2:
                        listener.delayMoreClick();
                        break;
                    case 3:
                        listener.checkerMoreClick();
                        break;
                    default:
                        listener.approveMoreClick();
                        break;
                }
            });
            noteLayout.addView(row);
        }
    }

    /** What the card shows, built by FMViewModel from the detail response. */
    public static class ViewEntity {
        /**
         * Set by FMViewModel together with the rest of the card's data.
         */
        private int decorationType;
        private int status;
        private String statusDes;
        private PetitionerBean petitionerBean;
        private FixTimeBean fixTimeBean;
        private FixCompanyInfoBean fixCompanyInfoBean;
        /**
         * One note row is built per element; null means no rows at all.
         */
        private List<NoteBean> noteBeanList;
        /**
         * Approval steps in order; bindData reads only the last one, for the approval row.
         */
        private List<ProcessingBean> processingBeanList;

        public int getDecorationType() {
            return decorationType;
        }

        public void setDecorationType(int decorationType) {
            this.decorationType = decorationType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDes() {
            return statusDes;
        }

        public void setStatusDes(String statusDes) {
            this.statusDes = statusDes;
        }

        public PetitionerBean getPetitionerBean() {
            return petitionerBean;
        }

        public void setPetitionerBean(PetitionerBean petitionerBean) {
            this.petitionerBean = petitionerBean;
        }

        public FixTimeBean getFixTimeBean() {
            return fixTimeBean;
        }

        public void setFixTimeBean(FixTimeBean fixTimeBean) {
            this.fixTimeBean = fixTimeBean;
        }

        public FixCompanyInfoBean getFixCompanyInfoBean() {
            return fixCompanyInfoBean;
        }

        public void setFixCompanyInfoBean(FixCompanyInfoBean fixCompanyInfoBean) {
            this.fixCompanyInfoBean = fixCompanyInfoBean;
        }

        public List<NoteBean> getNoteBeanList() {
            return noteBeanList;
        }

        public void setNoteBeanList(List<NoteBean> noteBeanList) {
            this.noteBeanList = noteBeanList;
        }

        public List<ProcessingBean> getProcessingBeanList() {
            return processingBeanList;
        }

        public void setProcessingBeanList(List<ProcessingBean> processingBeanList) {
            this.processingBeanList = processingBeanList;
        }

        /** One note row: 1 verification, 2 delay, 3 inspection, 4 approval. */
        public static class NoteBean {
            /**
             * Shown as the red badge number on the note row.
             */
            private int msgNum;
            private int statusCode;
            /**
             * A null value is shown as an empty string.
             */
            private String statusDes;
            private int showFlag;
            /**
             * Selects the row's title and tap target: 1, 2 and 3 as listed, anything else the
             * approval row.
             */
            private int position;
            /**
             * The badge shows only when this is 1.
             */
            private int showRedCount;

            public int getMsgNum() {
                return msgNum;
            }

            public void setMsgNum(int msgNum) {
                this.msgNum = msgNum;
            }

            public int getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(int statusCode) {
                this.statusCode = statusCode;
            }

            public String getStatusDes() {
                return statusDes;
            }

            public void setStatusDes(String statusDes) {
                this.statusDes = statusDes;
            }

            public int getShowFlag() {
                return showFlag;
            }

            public void setShowFlag(int showFlag) {
                this.showFlag = showFlag;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getShowRedCount() {
                return showRedCount;
            }

            public void setShowRedCount(int showRedCount) {
                this.showRedCount = showRedCount;
            }
        }

        /**
         * The applicant shown on the card: name, room and phone, each written straight into a
         * TextView.
         */
        public static class PetitionerBean {
            private String name;
            private String roomID;
            private String tel;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRoomID() {
                return roomID;
            }

            public void setRoomID(String roomID) {
                this.roomID = roomID;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }

        /**
         * Start and end of the decoration period as strings, joined with a tilde on the card.
         */
        public static class FixTimeBean {
            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

        /**
         * The company section: the card shows companyName, contentDes, dutyPerson and tel; the
         * path fields hold file locations carried along with them.
         */
        public static class FixCompanyInfoBean {
            private String businessLicensePath;
            private String companyName;
            private String contentDes;
            private String credentialsPath;
            private String idCardPath_1;
            private String idCardPath_2;
            private List<String> roomMapPath;
            private String dutyPerson;
            private String tel;

            public String getBusinessLicensePath() {
                return businessLicensePath;
            }

            public void setBusinessLicensePath(String businessLicensePath) {
                this.businessLicensePath = businessLicensePath;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getContentDes() {
                return contentDes;
            }

            public void setContentDes(String contentDes) {
                this.contentDes = contentDes;
            }

            public String getCredentialsPath() {
                return credentialsPath;
            }

            public void setCredentialsPath(String credentialsPath) {
                this.credentialsPath = credentialsPath;
            }

            public String getIdCardPath_1() {
                return idCardPath_1;
            }

            public void setIdCardPath_1(String idCardPath_1) {
                this.idCardPath_1 = idCardPath_1;
            }

            public String getIdCardPath_2() {
                return idCardPath_2;
            }

            public void setIdCardPath_2(String idCardPath_2) {
                this.idCardPath_2 = idCardPath_2;
            }

            public List<String> getRoomMapPath() {
                return roomMapPath;
            }

            public void setRoomMapPath(List<String> roomMapPath) {
                this.roomMapPath = roomMapPath;
            }

            public String getDutyPerson() {
                return dutyPerson;
            }

            public void setDutyPerson(String dutyPerson) {
                this.dutyPerson = dutyPerson;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }

        /**
         * One approval step; parcelled to the approval record screen, which reads it back as
         * ProcessAdapter.ProcessBean by the same field names.
         */
        public static class ProcessingBean implements Parcelable {
            /**
             * Both lines default to true, so a step built without calling the setters carries both
             * lines into the parcel.
             */
            private boolean topLine = true;
            private boolean bottomLine = true;
            private String headImg;
            private String name;
            private String time;
            private String statusDes;
            private String contentDes;
            private int status;

            public ProcessingBean() {
            }

            /**
             * Reads fields in exactly the order writeToParcel writes them: two bytes for the
             * booleans, five strings, then one int; any change on one side must be made on the
             * other.
             */
            protected ProcessingBean(Parcel in) {
                // A boolean travels as one byte, and any non-zero byte reads back as true.
                topLine = in.readByte() != 0;
                bottomLine = in.readByte() != 0;
                headImg = in.readString();
                name = in.readString();
                time = in.readString();
                statusDes = in.readString();
                contentDes = in.readString();
                status = in.readInt();
            }

            /**
             * Android requires this public static CREATOR field to rebuild ProcessingBean objects
             * and arrays from a Parcel.
             */
            public static final Creator<ProcessingBean> CREATOR = new Creator<ProcessingBean>() {
                @Override
                public ProcessingBean createFromParcel(Parcel in) {
                    return new ProcessingBean(in);
                }

                @Override
                public ProcessingBean[] newArray(int size) {
                    return new ProcessingBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0 because the object holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Parcel has no boolean writer here, so each flag is written as byte 1 or 0.
                dest.writeByte((byte) (topLine ? 1 : 0));
                dest.writeByte((byte) (bottomLine ? 1 : 0));
                dest.writeString(headImg);
                dest.writeString(name);
                dest.writeString(time);
                dest.writeString(statusDes);
                dest.writeString(contentDes);
                dest.writeInt(status);
            }

            public void setTopLine(boolean topLine) {
                this.topLine = topLine;
            }

            public void setBottomLine(boolean bottomLine) {
                this.bottomLine = bottomLine;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getStatusDes() {
                return statusDes;
            }

            public void setStatusDes(String statusDes) {
                this.statusDes = statusDes;
            }

            public void setContentDes(String contentDes) {
                this.contentDes = contentDes;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
