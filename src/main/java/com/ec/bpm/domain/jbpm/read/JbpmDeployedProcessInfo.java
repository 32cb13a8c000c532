/*
 * Plain read model that pairs a process id with the deployment it belongs to, set once in the
 * constructor and exposed read-only.
 */
package com.ec.bpm.domain.jbpm.read;

public class JbpmDeployedProcessInfo {

  private String processId;
  private String deploymentId;

  public JbpmDeployedProcessInfo(String processId, String deploymentId) {
    this.processId = processId;
    this.deploymentId = deploymentId;
  }

  public String processId() {
    return processId;
  }

  public String deploymentId() {
    return deploymentId;
  }

}
