/*
 * Three kinds of variable direction: input, output, or both.
 */
package com.ec.bpm.util.bpmn;

public enum VariableType {

  Input,

  Output,

  Both

}
