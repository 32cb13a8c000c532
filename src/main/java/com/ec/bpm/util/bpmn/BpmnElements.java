package com.ec.bpm.util.bpmn;

/**
 * BPMN 2.0 flow-node kinds a jBPM node can be.
 */
public enum BpmnElements {

  /**
   * Reordering changes ordinals, and with them every mask built by EnumSets.encode.
   */
  StartEvent,

  EndEvent,

  IntermediateCatchEvent,

  IntermediateThrowEvent,

  BoundaryEvent,

  UserTask,

  ServiceTask,

  ScriptTask,

  BusinessRuleTask,

  SubProcess,

  CallActivity,

  ExclusiveGateway,

  ParallelGateway,

  InclusiveGateway,

  EventBasedGateway

}
