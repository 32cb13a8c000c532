/*
 * Query without parameters whose result is a list of strings.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.infrastructure.domain.ListQuery;

public final class GetDeployments extends ListQuery<String> {
}
