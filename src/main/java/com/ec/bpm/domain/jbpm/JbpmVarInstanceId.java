/*
 * Identifies a process variable by its scoped id and variable type; the scoped id also serves as
 * the Ref's display name.
 */
package com.ec.bpm.domain.jbpm;

import com.ec.bpm.Ref;
import com.ec.bpm.util.bpmn.VariableType;

public class JbpmVarInstanceId extends Ref {

  public JbpmVarInstanceId(String scopedId, VariableType variableType) {
    super("a05822e1", new Object[] { scopedId, variableType.ordinal() }, scopedId);
  }

  public String scopedId() {
    return id().getString(0);
  }

  public VariableType varType() {
    // The type is stored as its enum ordinal, so reordering the VariableType constants changes
    // what existing ids decode to.
    return VariableType.values()[id().getLong(1).intValue()];
  }
}
