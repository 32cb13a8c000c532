/*
 * Identifies a running jBPM process instance as a Ref whose tuple holds the instance number, the
 * process id and the deployment id in that order; the accessors read them back by slot.
 */
package com.ec.bpm.domain.jbpm;

import com.ec.bpm.Ref;

public class JbpmProcessInstanceId extends Ref {

  public static final String TypeId = "7c600b29";

  public JbpmProcessInstanceId(long processInstanceId, String processId, String deploymentId) {
    // The long is boxed into the Object array and comes back through getLong(0).
    super(TypeId, new Object[] { processInstanceId, processId, deploymentId }, null);
  }

  public JbpmProcessInstanceId(long processInstanceId, String processId, String deploymentId, String processName) {
    super(TypeId, new Object[] { processInstanceId, processId, deploymentId }, processName);
  }

  public long processInstanceId() {
    return id().getLong(0);
  }

  public String deploymentId() {
    return id().getString(2);
  }

  public String processId() {
    return id().getString(1);
  }

}
