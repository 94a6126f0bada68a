/*
 * Bundles three response lists into one object. The constructor takes the subject, vote and
 * neighbour lists at once, and each getter hands one of them back. There are no setters, so no
 * list can be swapped after construction.
 */
package com.torbelio.kh.business.find.data.bean;

import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.data.remote.SubjectResponse;
import com.torbelio.kh.business.find.data.remote.VoteResponse;

import java.util.List;

public class FindViewSourceBean {

    private List<SubjectResponse> subjectResponseList;
    private List<VoteResponse> voteResponseList;
    private List<NeighbourResponse> neighbourResponseList;
    
    /**
     * Stores the three references as given, with no copy and no null check. A list the caller
     * changes later shows through the getters, and a null argument comes back as null.
     */
    public FindViewSourceBean(List<SubjectResponse> subjectResponseList, List<VoteResponse> voteResponseList, List<NeighbourResponse> neighbourResponseList) {

        this.subjectResponseList = subjectResponseList;
        this.voteResponseList = voteResponseList;
        this.neighbourResponseList = neighbourResponseList;
    }

    public List<NeighbourResponse> getNeighbourResponseList() {
        return neighbourResponseList;
    }

    public List<SubjectResponse> getSubjectResponseList() {
        return subjectResponseList;
    }

    public List<VoteResponse> getVoteResponseList() {
        return voteResponseList;
    }
}
