/*
 * Query without parameters whose results are JbpmProcessId references.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.JbpmProcessId;
import com.ec.bpm.infrastructure.domain.RefQuery;

public final class GetProcesses extends RefQuery<JbpmProcessId> {

}
