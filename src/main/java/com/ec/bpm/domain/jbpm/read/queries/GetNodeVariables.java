/*
 * Describes a query for the variables of one node in a process of a deployment, choosing inputs,
 * outputs or both through three static factories that call the private constructor with fixed flag
 * pairs. It also builds result items as JbpmVariableInfo whose extra properties hold the data type
 * under the key in ResultDataType, and getDataType reads that type back, so producers and readers
 * of results share one key.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.domain.jbpm.read.JbpmVariableInfo;
import com.ec.bpm.infrastructure.domain.ListQuery;
import com.ec.bpm.util.PropertyAccessor;

public final class GetNodeVariables extends ListQuery<JbpmVariableInfo> {
    @Deprecated
    private GetNodeVariables() {

    }

    private GetNodeVariables(String deploymentId, String processId, String nodeId, boolean toQueryInputs,
            boolean toQueryOutputs) {
        this.deploymentId = deploymentId;
        this.processId = processId;
        this.nodeId = nodeId;
        this.toQueryInputs = toQueryInputs;
        this.toQueryOutputs = toQueryOutputs;
    }

    public String deploymentId() {
        return this.deploymentId;
    }

    public String processId() {
        return this.processId;
    }

    public String nodeId() {
        return this.nodeId;
    }

    // todo: variable IO-set type: hashset?
    public boolean toQueryInputs() {
        return this.toQueryInputs;
    }

    public boolean toQueryOutputs() {
        return this.toQueryOutputs;
    }

    public static GetNodeVariables forAll(String deploymentId, String processId, String nodeId) {
        return new GetNodeVariables(deploymentId, processId, nodeId, true, true);
    }

    /**
     * forAll sets both flags, forAllInput passes (true, false) and forAllOutput passes (false,
     * true).
     */
    public static GetNodeVariables forAllInput(String deploymentId, String processId, String nodeId) {
        return new GetNodeVariables(deploymentId, processId, nodeId, true, false);
    }

    public static GetNodeVariables forAllOutput(String deploymentId, String processId, String nodeId) {
        return new GetNodeVariables(deploymentId, processId, nodeId, false, true);
    }

    public static JbpmVariableInfo createResultItem(String varName, boolean isInput, boolean isOutput,
            String dataType) {
        return new JbpmVariableInfo(varName, isInput, isOutput,
                PropertyAccessor.build(ResultDataType, dataType));
    }

    /**
     * Returns null when the accessor holds no string under the data type key.
     */
    public static String getDataType(PropertyAccessor prop) {
        return prop.getStr(ResultDataType).orElse(null);
    }

    private String deploymentId;

    private String processId;

    private String nodeId;

    private boolean toQueryInputs;

    private boolean toQueryOutputs;

    /**
     * Shared by createResultItem and getDataType; changing it in only one place would break the
     * pairing.
     */
    private final static String ResultDataType = "data_type";
}
