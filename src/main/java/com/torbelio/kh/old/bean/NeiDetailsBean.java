package com.torbelio.kh.old.bean;

/**
 * Legacy shape of one neighbourhood post's detail. FindViewModel only holds a LiveData of it; the
 * current detail screen reads NeighbourDetailResponse instead.
 */
public class NeiDetailsBean {
}
