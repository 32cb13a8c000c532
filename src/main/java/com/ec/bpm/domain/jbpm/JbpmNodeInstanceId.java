/*
 * Identifies one runtime instance of a jBPM node as a typed Ref. It stores the instance id, the
 * node id, the packed BPMN element set, the process instance id, the process id and the deployment
 * id in a six-slot tuple, which the accessors read back by position. Unlike JbpmNodeId, it offers
 * no conversion from a generic Ref.
 */
package com.ec.bpm.domain.jbpm;

import com.ec.bpm.Ref;
import com.ec.bpm.util.EnumSets;
import com.ec.bpm.util.bpmn.BpmnElements;

import java.util.EnumSet;

public class JbpmNodeInstanceId extends Ref {

  private static final String TypeId = "7fe1fda8";

  public JbpmNodeInstanceId(String nodeInstanceId, String nodeId, EnumSet<BpmnElements> nodeType, long processInstanceId,
      String processId, String deploymentId) {
    // Slot order follows the constructor parameter order, so the accessor indexes must change
    // together with the arrays built in both constructors.
    super(TypeId,
        new Object[] { nodeInstanceId, nodeId, EnumSets.encode(nodeType), processInstanceId, processId, deploymentId },
        null);
  }

  public JbpmNodeInstanceId(String nodeInstanceId, String nodeId, EnumSet<BpmnElements> nodeType, long processInstanceId,
      String processId, String deploymentId, String name) {
    super(TypeId,
        new Object[] { nodeInstanceId, nodeId, EnumSets.encode(nodeType), processInstanceId, processId, deploymentId },
        name);
  }

  public String nodeInstanceId() {
    return id().getString(0);
  }

  public String nodeId() {
    return id().getString(1);
  }

  public EnumSet<BpmnElements> nodeType() {
    return EnumSets.decode(id().getLong(2), BpmnElements.class);
  }

  public long processInstanceId() {
    return id().getLong(3);
  }

  public String processId() {
    return id().getString(4);
  }

  public String deploymentId() {
    return id().getString(5);
  }

}
