/*
 * Query over a list of long task identifiers whose result is a Map from Long to Long; the list is
 * stored and returned as given.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.infrastructure.domain.DomainQuery;

import java.util.List;
import java.util.Map;

public class GetTaskResultContentId extends DomainQuery<Map<Long, Long>> {
    public GetTaskResultContentId(List<Long> tasks) {
        this.tasks = tasks;
    }

    public List<Long> tasks() {
        return this.tasks;
    }

    private List<Long> tasks;
}
