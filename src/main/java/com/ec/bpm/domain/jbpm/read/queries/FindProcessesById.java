/*
 * Holds one pattern string as the criterion of a query that yields JbpmProcessId references;
 * pattern() hands it back unchanged.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.JbpmProcessId;
import com.ec.bpm.infrastructure.domain.RefQuery;

public final class FindProcessesById extends RefQuery<JbpmProcessId> {
    @Deprecated
    private FindProcessesById() {
    }

    public FindProcessesById(String pattern) {
        this.pattern = pattern;
    }

    public String pattern() {
        return pattern;
    }

    private String pattern;
}
