/*
 * Carries the counts that a BatchService run reports, and ResponseManualBatch sends it as
 * updateData. Boxed Integers let an unset count be written as null, as ResponseSerializationTest
 * expects for updateCount.
 */
package com.raltatro.seamless.wallet.common.model;

/**
 * Counts of one BatchService run. A count that the batch did not set stays null.
 */
public class BatchResult {
    /**
     * In the runs in GameHistoryTest, totalCount is the size of the input list, and the other
     * counts add up to it. For example, two rows give 2 = 1 insert + 1 fail.
     */
    private Integer totalCount;
    private Integer insertCount;
    private Integer updateCount;
    private Integer failCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getInsertCount() {
        return insertCount;
    }

    public void setInsertCount(Integer insertCount) {
        this.insertCount = insertCount;
    }

    public Integer getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(Integer updateCount) {
        this.updateCount = updateCount;
    }

    public Integer getFailCount() {
        return failCount;
    }

    public void setFailCount(Integer failCount) {
        this.failCount = failCount;
    }

    @Override
    public String toString() {
        return "BatchResult{" +
                "totalCount=" + totalCount +
                ", insertCount=" + insertCount +
                ", updateCount=" + updateCount +
                ", failCount=" + failCount +
                '}';
    }
}
