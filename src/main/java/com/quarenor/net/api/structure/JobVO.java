/*
 * Holds a numeric job id as a long together with its text, each with a plain getter and setter.
 */
package com.quarenor.net.api.structure;

public class JobVO {

    private long jobId;
    private String job;

    public long getJobId() {
        return jobId;
    }

    public void setJobId(long jobId) {
        this.jobId = jobId;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
