/*
 * Holds a process definition's source in two forms: encodedSource, the text compressed by
 * Strings.zip, and source, the transient plain text. fromSource fills both and wraps an
 * IOException from compression in BpmException. unload clears the plain text and load restores it
 * by unzipping encodedSource, so source() returns null between an unload and the next load.
 */
package com.ec.bpm.domain.jbpm.read;

import com.ec.bpm.BpmException;
import com.ec.bpm.util.Guard;
import com.ec.bpm.util.Strings;

import java.io.IOException;

public final class JbpmProcessInfo {

  private String deploymentId;
  private String processId;
  private String encodedSource;

  @Deprecated
  private JbpmProcessInfo() {
  }

  private JbpmProcessInfo(String deploymentId, String processId, String source) {
    this.deploymentId = deploymentId;
    this.processId = processId;
    this.source = source;
  }

  public String deploymentId() {
    return deploymentId;
  }

  public String processId() {
    return processId;
  }

  public static JbpmProcessInfo fromSource(String deploymentId, String processId, String source) {
    Guard.argNotNull("source", source);

    String encodedSource = null;
    try {
      // Compression runs before the object is built, so a failing zip leaves no half-filled
      // instance.
      encodedSource = Strings.zip(source);
    } catch (IOException  e) {
      throw new BpmException(e);
    }

    JbpmProcessInfo info = new JbpmProcessInfo(deploymentId, processId, source);
    info.encodedSource = encodedSource;
    return info;
  }

  private String encodedSource() {
    return encodedSource;
  }

  private transient String source;
  public String source() {
    return source;
  }

  public void load() {
    try {
      source = Strings.unzip(encodedSource);
    } catch (IOException e) {
      throw new BpmException(e);
    }
  }

  public void unload() {
    source = null;
  }

}
