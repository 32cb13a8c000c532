/*
 * Checks the typed jBPM reference classes. Each accessor must return the parts passed to its
 * constructor, and a node type set must come back equal even when it is empty or full. A plain Ref
 * with the right type tag and id values must convert to the typed class, while an already typed
 * instance must come back as the same object. A Ref of another type must give false, an empty
 * Optional, or a RefInvalid that names its type, depending on the method. Null input must be
 * refused with IllegalArgumentException.
 */
package com.ec.bpm.domain.jbpm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ec.bpm.Ref;
import com.ec.bpm.util.RefInvalid;
import com.ec.bpm.util.bpmn.BpmnElements;
import com.ec.bpm.util.bpmn.VariableType;

import java.util.EnumSet;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class JbpmRefTest {

  /**
   * The shared process has process id "order", deployment "dep-1" and name "Order". JUnit's
   * default per-method lifecycle gives each test a fresh copy.
   */
  private final JbpmProcessId process = new JbpmProcessId("order", "dep-1", "Order");

  @Test
  void typedReferencesGiveBackTheirParts() {
    assertEquals("order", process.processId());
    assertEquals("dep-1", process.deploymentId());
    assertEquals("Order", process.name());

    // Built from a process reference; the asserts show the node takes its process and deployment
    // ids from it.
    JbpmNodeId node = new JbpmNodeId("n1", EnumSet.of(BpmnElements.UserTask, BpmnElements.SubProcess), process, "Approve");
    assertEquals("n1", node.nodeUniqueId());
    assertEquals(EnumSet.of(BpmnElements.UserTask, BpmnElements.SubProcess), node.nodeType());
    assertEquals("order", node.processId());
    assertEquals("dep-1", node.deploymentId());
    assertEquals("Approve", node.name());

    // Argument order is instance number, process id, then deployment id; no name is given.
    JbpmProcessInstanceId instance = new JbpmProcessInstanceId(42L, "order", "dep-1");
    assertEquals(42L, instance.processInstanceId());
    assertEquals("order", instance.processId());
    assertEquals("dep-1", instance.deploymentId());

    // Argument order is node instance id, node id, node type, process instance id, process id,
    // deployment id, and name.
    JbpmNodeInstanceId nodeInstance = new JbpmNodeInstanceId("ni", "n1", EnumSet.of(BpmnElements.ScriptTask), 42L,
        "order", "dep-1", "run");
    assertEquals("ni", nodeInstance.nodeInstanceId());
    assertEquals("n1", nodeInstance.nodeId());
    assertEquals(EnumSet.of(BpmnElements.ScriptTask), nodeInstance.nodeType());
    assertEquals(42L, nodeInstance.processInstanceId());
    assertEquals("order", nodeInstance.processId());
    assertEquals("dep-1", nodeInstance.deploymentId());
    assertEquals("run", nodeInstance.name());

    assertEquals(7L, new JbpmUserTaskId(7L, "task").taskId());

    // The scoped id is kept as one string, colon included.
    JbpmVarInstanceId var = new JbpmVarInstanceId("order:amount", VariableType.Output);
    assertEquals("order:amount", var.scopedId());
    assertEquals(VariableType.Output, var.varType());
  }

  @Test
  void nodeTypeSurvivesTheBitMaskWhenEmptyOrFull() {
    // Covers both extremes, no kinds and all fifteen, using the constructor that takes plain
    // process and deployment strings and no name.
    for (EnumSet<BpmnElements> type : List.of(EnumSet.noneOf(BpmnElements.class), EnumSet.allOf(BpmnElements.class))) {
      assertEquals(type, new JbpmNodeId("n", type, "p", "d").nodeType());
    }
  }

  @Test
  void plainRefOfItsTypeBecomesTheTypedReference() {
    // Only the type tag, the id values and the name carry over, so the conversion must rebuild
    // every field from the tuple positions.
    Ref plainProcess = new Ref(process.type(), process.id().toArray(), "Order");
    assertTrue(JbpmProcessId.ofSameType(plainProcess));
    JbpmProcessId typedProcess = JbpmProcessId.of(plainProcess);
    assertEquals("order", typedProcess.processId());
    assertEquals("dep-1", typedProcess.deploymentId());
    assertEquals("Order", typedProcess.name());

    // This overload takes process and deployment id strings instead of a process reference.
    JbpmNodeId node = new JbpmNodeId("n1", EnumSet.of(BpmnElements.ExclusiveGateway), "order", "dep-1", "Split");
    Ref plainNode = new Ref(node.type(), node.id().toArray(), "Split");
    assertTrue(JbpmNodeId.ofSameType(plainNode));
    // get succeeds because ofSameType has just returned true for the same ref.
    JbpmNodeId typedNode = JbpmNodeId.ofConvertible(plainNode).get();
    assertEquals("n1", typedNode.nodeUniqueId());
    assertEquals(EnumSet.of(BpmnElements.ExclusiveGateway), typedNode.nodeType());
    assertEquals("order", typedNode.processId());
    assertEquals("dep-1", typedNode.deploymentId());
    assertEquals("Split", typedNode.name());

    // A task's id tuple is a single Long, and TypeId is the type tag a plain ref needs in order to
    // convert.
    Ref plainTask = new Ref(JbpmUserTaskId.TypeId, new Object[] { 9L }, "Review");
    JbpmUserTaskId task = JbpmUserTaskId.of(plainTask);
    assertEquals(9L, task.taskId());
    assertEquals("Review", task.name());
  }

  @Test
  void typedInstanceIsReturnedAsItIs() {
    // assertSame checks identity, so conversion must hand back the very object passed in, not a
    // rebuilt copy.
    assertSame(process, JbpmProcessId.ofConvertible(process).get());
    JbpmNodeId node = new JbpmNodeId("n", EnumSet.noneOf(BpmnElements.class), "p", "d");
    assertSame(node, JbpmNodeId.of(node));
    JbpmUserTaskId task = new JbpmUserTaskId(1L, "t");
    assertSame(task, JbpmUserTaskId.ofConvertible(task).get());
  }

  @Test
  void refOfAnotherTypeIsNotConverted() {
    // The process instance tag differs from the process tag, so no conversion may accept it.
    Ref other = new JbpmProcessInstanceId(1L, "p", "d");
    assertFalse(JbpmProcessId.ofSameType(other));
    // Conversion is not symmetric by kind: a process reference is not a node either.
    assertFalse(JbpmNodeId.ofSameType(process));
    assertEquals(Optional.empty(), JbpmProcessId.ofConvertible(other));
    assertEquals(Optional.empty(), JbpmNodeId.ofConvertible(other));
    assertEquals(Optional.empty(), JbpmUserTaskId.ofConvertible(other));
    // Unlike ofConvertible, of throws instead of returning empty, and RefInvalid appends the given
    // ref's type tag to its message.
    RefInvalid invalid = assertThrows(RefInvalid.class, () -> JbpmProcessId.of(other));
    assertTrue(invalid.getMessage().contains(JbpmProcessInstanceId.TypeId));
    assertThrows(RefInvalid.class, () -> JbpmNodeId.of(other));
    assertThrows(RefInvalid.class, () -> JbpmUserTaskId.of(other));
  }

  @Test
  void nullRefIsRefused() {
    // Null is refused with IllegalArgumentException, the type Guard.argNotNull throws, not with a
    // NullPointerException.
    assertThrows(IllegalArgumentException.class, () -> JbpmProcessId.of(null));
    assertThrows(IllegalArgumentException.class, () -> JbpmProcessId.ofSameType(null));
    assertThrows(IllegalArgumentException.class, () -> JbpmNodeId.ofConvertible(null));
    assertThrows(IllegalArgumentException.class, () -> JbpmNodeId.ofSameType(null));
    assertThrows(IllegalArgumentException.class, () -> JbpmUserTaskId.of(null));
  }

}
