/*
 * Read model that carries a process's source for diagram rendering, together with its deployment
 * id, process id and instance number. The source is kept as Base64-encoded UTF-8 text, either
 * passed in already encoded or encoded here from a JbpmProcessInfo. getDecodedProcessSource
 * reverses that encoding.
 */
package com.ec.bpm.domain.jbpm.read;

import org.apache.commons.codec.Charsets;
import org.apache.commons.codec.binary.Base64;

public class JbpmProcessDiagramView {

  // Process source always to be encoded using Base64
  private String processSource;
  private String processId;
  private String deploymentId;
  private long processInstanceId;

  /**
   * deploymentId comes before processId here. processSource is stored as given, so it must already
   * be Base64.
   */
  public JbpmProcessDiagramView(String deploymentId, String processId, long processInstanceId, String processSource) {
    this.deploymentId = deploymentId;
    this.processId = processId;
    this.processInstanceId = processInstanceId;
    this.processSource = processSource;
  }

  public JbpmProcessDiagramView(String deploymentId, String processId, long processInstanceId,
      JbpmProcessInfo processInfo) {
    this.deploymentId = deploymentId;
    this.processId = processId;
    this.processInstanceId = processInstanceId;

    this.processSource = processInfo.source();
    // processInfo.source() is null after unload(), and in that case processSource stays null
    // instead of being encoded.
    if (processSource != null) {
      processSource = Base64.encodeBase64String(processSource.getBytes(Charsets.UTF_8));
    }
  }

  public String getProcessSource() {
    return processSource;
  }

  public String getProcessId() {
    return processId;
  }

  public String getDecodedProcessSource() {
    byte[] decodedSource = Base64.decodeBase64(getProcessSource());
    return new String(decodedSource, Charsets.UTF_8);
  }

}
