/*
 * Carries a list of deployment identifiers as the criterion of a query whose results are
 * JbpmProcessId references; the varargs constructor wraps its array and passes it to the list
 * constructor.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.JbpmProcessId;
import com.ec.bpm.infrastructure.domain.RefQuery;

import java.util.Arrays;
import java.util.List;

public final class FindProcessesByDeploymentId extends RefQuery<JbpmProcessId> {
    @Deprecated
    private FindProcessesByDeploymentId() {

    }

    public FindProcessesByDeploymentId(List<String> deploymentIds) {
        this.deploymentIds = deploymentIds;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array, so the stored list cannot grow or
     * shrink.
     */
    public FindProcessesByDeploymentId(String... deploymentIds) {
        this(Arrays.asList(deploymentIds));
    }

    public List<String> deploymentIds() {
        return deploymentIds;
    }

    private List<String> deploymentIds;
}
