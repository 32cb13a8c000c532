/*
 * Describes a query for a JbpmProcessDiagramView of one process instance, identified by its
 * numeric instance id together with deployment and process identifiers, and carrying a
 * UserPrincipal.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.read.JbpmProcessDiagramView;
import com.ec.bpm.infrastructure.domain.DomainQuery;
import com.ec.bpm.infrastructure.identity.UserPrincipal;

public class ReadProcessDiagramView extends DomainQuery<JbpmProcessDiagramView> {
    public ReadProcessDiagramView(long processInstanceId, String deploymentId, String processId,
            UserPrincipal user) {
        this.processInstanceId = processInstanceId;
        this.deploymentId = deploymentId;
        this.processId = processId;
        this.user = user;
    }

    public long processInstanceId() {
        return this.processInstanceId;
    }

    public String deploymentId() {
        return this.deploymentId;
    }

    public String processId() {
        return this.processId;
    }

    public UserPrincipal user() {
        return this.user;
    }

    /**
     * Primitive long, so it can never be null, unlike the three reference fields.
     */
    private long processInstanceId;

    private String deploymentId;

    private String processId;

    private UserPrincipal user;
}
