/*
 * Query addressed by a deployment identifier and a process identifier whose single result is a
 * JbpmProcessInfo; both values are stored as given and returned by same-named accessors.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.read.JbpmProcessInfo;
import com.ec.bpm.infrastructure.domain.DomainQuery;

public final class GetJbpmProcessInfo extends DomainQuery<JbpmProcessInfo> {
    @Deprecated
    private GetJbpmProcessInfo() {

    }

    public GetJbpmProcessInfo(String deploymentId, String processId) {
        this.deploymentId = deploymentId;
        this.processId = processId;
    }

    public String deploymentId() {
        return deploymentId;
    }

    public String processId() {
        return processId;
    }

    private String deploymentId;

    private String processId;
}
