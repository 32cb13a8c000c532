/*
 * Read model that describes a process variable: its scoped id, whether it is an input, an output
 * or both, and its metadata accessor.
 */
package com.ec.bpm.domain.jbpm.read;

import com.ec.bpm.util.PropertyAccessor;
import com.ec.bpm.util.bpmn.VariableType;

public final class JbpmVariableInfo {

  private String scopedId;
  private boolean isInput, isOutput;
  private PropertyAccessor meta;

  @Deprecated
  private JbpmVariableInfo() {
  }

  public JbpmVariableInfo(String scopedId, boolean isInput, boolean isOutput, PropertyAccessor meta) {
    this.scopedId = scopedId;
    this.isInput = isInput;
    this.isOutput = isOutput;
    this.meta = meta;
  }

  public String scopedId() {
    return scopedId;
  }

  public boolean input() {
    return isInput;
  }

  public boolean output() {
    return isOutput;
  }

  /**
   * Derives the type from the two flags: true/true gives Both, false/true gives Output, and every
   * other case, including false/false, gives Input.
   */
  public VariableType variableType() {
    if (isInput && isOutput) {
      return VariableType.Both;
    } else if (isOutput) {
      return VariableType.Output;
    } else {
      return VariableType.Input;
    }
  }

  public PropertyAccessor meta() {
    return meta;
  }

}
