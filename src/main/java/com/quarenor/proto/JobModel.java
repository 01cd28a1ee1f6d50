/*
 * Pairs a long job id with its job text for Gson to fill from JSON via @Expose; accessors only
 * read and write the two fields, and absent keys leave 0 and null.
 */
package com.quarenor.proto;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class JobModel implements Serializable {

    @Expose
    private long jobId;

    @Expose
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
