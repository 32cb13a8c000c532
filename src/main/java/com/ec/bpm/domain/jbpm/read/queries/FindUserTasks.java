/*
 * Describes a query for user task references of a principal, filtered by task status; statuses are
 * stored as enum ordinals and turned back into JbpmTaskStatus values on demand.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.JbpmUserTaskId;
import com.ec.bpm.domain.jbpm.read.JbpmTaskStatus;
import com.ec.bpm.infrastructure.domain.RefQuery;

import java.security.Principal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class FindUserTasks extends RefQuery<JbpmUserTaskId> {
    @Deprecated
    private FindUserTasks() {
    }

    public FindUserTasks(Principal principal, JbpmTaskStatus[] states) {
        this.principal = principal;
        // Each status becomes its ordinal, e.g. the first constant becomes 0; a null array throws
        // here.
        this.states = Arrays.stream(states).map(Enum::ordinal).collect(Collectors.toList());
    }

    public Principal getPrincipal() {
        return principal;
    }

    public List<JbpmTaskStatus> getStates() {
        return states.stream().map(i -> JbpmTaskStatus.values()[i]).collect(Collectors.toList());
    }

    public List<Integer> statesId() {
        return this.states;
    }

    public boolean queryAllStatus() {
        // An empty status list means no status filter, and the public constructor never leaves it
        // null.
        return states == null ||states.size() == 0;
    }

    private Principal principal;

    private List<Integer> states;
}
