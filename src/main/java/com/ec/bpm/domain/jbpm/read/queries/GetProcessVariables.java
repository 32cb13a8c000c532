/*
 * Describes a query for all variables of a process in a deployment, created only through forAll.
 * Result items are JbpmVariableInfo flagged as both input and output, with the data type stored
 * under the key in ResultDataType and read back by getDataType.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.read.JbpmVariableInfo;
import com.ec.bpm.infrastructure.domain.ListQuery;
import com.ec.bpm.util.PropertyAccessor;

public class GetProcessVariables extends ListQuery<JbpmVariableInfo> {
    @Deprecated
    private GetProcessVariables() {

    }

    private GetProcessVariables(String deploymentId, String processId) {
        this.deploymentId = deploymentId;
        this.processId = processId;
    }

    public static GetProcessVariables forAll(String deploymentId, String processId) {
        return new GetProcessVariables(deploymentId, processId);
    }

    public String deploymentId() {
        return this.deploymentId;
    }

    public String processId() {
        return this.processId;
    }

    public static JbpmVariableInfo createResultItem(String varName, String dataType) {
        return new JbpmVariableInfo(varName, true, true,
                PropertyAccessor.build(ResultDataType, dataType));
    }

    /**
     * Yields null when no string value is stored under that key.
     */
    public static String getDataType(PropertyAccessor prop) {
        return prop.getStr(ResultDataType).orElse(null);
    }

    private String deploymentId;

    private String processId;

    private final static String ResultDataType = "data_type";
}
