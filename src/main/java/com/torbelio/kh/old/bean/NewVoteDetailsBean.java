package com.torbelio.kh.old.bean;

import com.torbelio.kh.business.find.data.remote.VoteDetailResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the vote detail list. type: 1 header, 2 label, 3 selectable single option, 4 single
 * option result, 5 group of multi options (mAdapterList), 6 multi option result. count is the
 * vote's total votes on option rows and the label kind (0 open, 1 closed) on label rows. select is
 * 1 when picked, -1 otherwise.
 */
public class NewVoteDetailsBean implements Serializable {

    public int type;
    public int voteType;
    public String coverPhoto;
    public int voteMode;
    public String title;
    public int readCount;
    public String content;
    public String startTime;
    public int id;
    public String endTime;
    public int voteCount;
    public boolean choseStatus;
    public boolean voteStatus;
    public int chooseCount;
    public List<VoteDetailResponse.UserChoosesBean> userChooses;
    public List<VoteDetailResponse.VoteChooseBean> voteChoose;

    public int sequence;
    public String photo;
    public int voteId;
    public String description;
    public int select = -1;
    public int count;
    public int topPostion;
    public List<NewVoteDetailsBean> mAdapterList;

    /**
     * The header row.
     */
    public NewVoteDetailsBean(int type, int voteType, String coverPhoto, int voteMode, String title, int readCount,
                              String content, String startTime, int id, String endTime, int voteCount,
                              boolean choseStatus, boolean voteStatus, int chooseCount,
                              List<VoteDetailResponse.UserChoosesBean> userChooses,
                              List<VoteDetailResponse.VoteChooseBean> voteChoose) {
        this.type = type;
        this.voteType = voteType;
        this.coverPhoto = coverPhoto;
        this.voteMode = voteMode;
        this.title = title;
        this.readCount = readCount;
        this.content = content;
        this.startTime = startTime;
        this.id = id;
        this.endTime = endTime;
        this.voteCount = voteCount;
        this.choseStatus = choseStatus;
        this.voteStatus = voteStatus;
        this.chooseCount = chooseCount;
        this.userChooses = userChooses;
        this.voteChoose = voteChoose;
    }

    /**
     * A label row: count 0 "your choice", otherwise "results".
     */
    public NewVoteDetailsBean(int type, int count) {
        this.type = type;
        this.count = count;
    }

    /**
     * A group row; its options go into mAdapterList.
     */
    public NewVoteDetailsBean(int type) {
        this.type = type;
    }

    /**
     * An option row of the given type.
     */
    public NewVoteDetailsBean(int type, int sequence, String photo, int id, int voteId, int voteCount, String content,
                              String description, int voteMode, int select, int count,
                              List<VoteDetailResponse.UserChoosesBean> userChooses) {
        this(sequence, photo, id, voteId, voteCount, content, description, voteMode, select, count, userChooses);
        this.type = type;
    }

    /**
     * An option inside a group row (no row type of its own).
     */
    public NewVoteDetailsBean(int sequence, String photo, int id, int voteId, int voteCount, String content,
                              String description, int voteMode, int select, int count,
                              List<VoteDetailResponse.UserChoosesBean> userChooses) {
        this.sequence = sequence;
        this.photo = photo;
        this.id = id;
        this.voteId = voteId;
        this.voteCount = voteCount;
        this.content = content;
        this.description = description;
        this.voteMode = voteMode;
        this.select = select;
        this.count = count;
        this.userChooses = userChooses;
    }
}
