/*
 * Describes a query for result properties of one or more user tasks, keyed by JbpmUserTaskId; the
 * single-task constructor wraps its argument in a RefCollection.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.JbpmUserTaskId;
import com.ec.bpm.infrastructure.domain.ValQuery;
import com.ec.bpm.util.PropertyAccessor;
import com.ec.bpm.util.RefCollection;

public final class GetTaskResult extends ValQuery<JbpmUserTaskId, PropertyAccessor> {
    @Deprecated
    private GetTaskResult() {

    }

    /**
     * Delegates through RefCollection.of, so both constructors fill the same field.
     */
    public GetTaskResult(JbpmUserTaskId task) {
        this(RefCollection.of(task));
    }

    public GetTaskResult(RefCollection<JbpmUserTaskId> tasks) {
        this.tasks = tasks;
    }

    public RefCollection<JbpmUserTaskId> tasks() {
        return this.tasks.asReadOnly();
    }

    private RefCollection<JbpmUserTaskId> tasks;
}
