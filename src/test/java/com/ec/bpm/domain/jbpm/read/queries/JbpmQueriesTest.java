/*
 * Checks the jBPM read queries as plain parameter carriers. Node variable queries take their input
 * and output flags from the factory used, and result items keep their data type in meta. Process
 * variables are always both input and output. The user task query turns statuses into numeric ids,
 * and an empty status list means all statuses. Sub-item queries build a container path from
 * process and node and refuse null containers. The task result query hands out tasks through a
 * read-only iterator, and the other queries return the parameters they were built with.
 */
package com.ec.bpm.domain.jbpm.read.queries;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ec.bpm.Ref;
import com.ec.bpm.domain.jbpm.JbpmNodeId;
import com.ec.bpm.domain.jbpm.JbpmProcessId;
import com.ec.bpm.domain.jbpm.JbpmUserTaskId;
import com.ec.bpm.domain.jbpm.read.JbpmProcessDiagramView;
import com.ec.bpm.domain.jbpm.read.JbpmProcessInfo;
import com.ec.bpm.domain.jbpm.read.JbpmTaskStatus;
import com.ec.bpm.domain.jbpm.read.JbpmVariableInfo;
import com.ec.bpm.infrastructure.domain.DomainQuery;
import com.ec.bpm.infrastructure.domain.ListQuery;
import com.ec.bpm.infrastructure.identity.UserPrincipal;
import com.ec.bpm.util.Path;
import com.ec.bpm.util.PropertyAccessor;
import com.ec.bpm.util.RefCollection;
import com.ec.bpm.util.Val;
import com.ec.bpm.util.bpmn.BpmnElements;
import com.ec.bpm.util.bpmn.VariableType;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

class JbpmQueriesTest {

  /**
   * Two-argument process reference, with no name.
   */
  private final JbpmProcessId process = new JbpmProcessId("order", "dep-1");
  private final JbpmNodeId node = new JbpmNodeId("n1", EnumSet.of(BpmnElements.CallActivity), process, "Call");

  @Test
  void variableQueriesCarryWhatToQueryAndTheDataType() {
    GetNodeVariables all = GetNodeVariables.forAll("dep-1", "order", "n1");
    assertEquals(List.of("dep-1", "order", "n1"), List.of(all.deploymentId(), all.processId(), all.nodeId()));
    // forAll sets both flags; the two asserts after it show each single-direction factory sets
    // only its own flag.
    assertTrue(all.toQueryInputs() && all.toQueryOutputs());
    GetNodeVariables inputs = GetNodeVariables.forAllInput("dep-1", "order", "n1");
    assertTrue(inputs.toQueryInputs() && !inputs.toQueryOutputs());
    GetNodeVariables outputs = GetNodeVariables.forAllOutput("dep-1", "order", "n1");
    assertTrue(!outputs.toQueryInputs() && outputs.toQueryOutputs());

    // Arguments are name, input flag, output flag and data type, so false and true give Output;
    // the data type is read back from meta.
    JbpmVariableInfo nodeVar = GetNodeVariables.createResultItem("amount", false, true, "Integer");
    assertEquals("amount", nodeVar.scopedId());
    assertEquals(VariableType.Output, nodeVar.variableType());
    assertEquals("Integer", GetNodeVariables.getDataType(nodeVar.meta()));

    GetProcessVariables processVars = GetProcessVariables.forAll("dep-1", "order");
    assertEquals("dep-1", processVars.deploymentId());
    assertEquals("order", processVars.processId());
    // Process variables take only a name and a data type and always count as Both.
    JbpmVariableInfo processVar = GetProcessVariables.createResultItem("customer", "String");
    assertEquals(VariableType.Both, processVar.variableType());
    assertEquals("String", GetProcessVariables.getDataType(processVar.meta()));
  }

  @Test
  void variableTypeFollowsTheFlags() {
    // The rows map flag pairs to a kind: both set gives Both, only input gives Input, only output
    // gives Output, and neither set falls back to Input.
    assertEquals(VariableType.Both, new JbpmVariableInfo("v", true, true, null).variableType());
    assertEquals(VariableType.Input, new JbpmVariableInfo("v", true, false, null).variableType());
    assertEquals(VariableType.Output, new JbpmVariableInfo("v", false, true, null).variableType());
    assertEquals(VariableType.Input, new JbpmVariableInfo("v", false, false, null).variableType());
  }

  @Test
  void dataTypeIsNullWhenNoneWasGiven() {
    // With no data type given, getDataType returns null, not a string.
    assertNull(GetNodeVariables.getDataType(GetNodeVariables.createResultItem("v", true, false, null).meta()));
    assertNull(GetProcessVariables.getDataType(GetProcessVariables.createResultItem("v", null).meta()));
  }

  @Test
  void userTaskQueryKeepsStatesAsOrdinals() {
    UserPrincipal user = new UserPrincipal("anna");
    // The status array is the only filter besides the principal.
    FindUserTasks query = new FindUserTasks(user,
        new JbpmTaskStatus[] { JbpmTaskStatus.Ready, JbpmTaskStatus.InProgress });
    assertSame(user, query.getPrincipal());
    // Ready and InProgress must map to ids 1 and 3, with the statuses kept in the given order.
    assertEquals(List.of(1, 3), query.statesId());
    assertEquals(List.of(JbpmTaskStatus.Ready, JbpmTaskStatus.InProgress), query.getStates());
    assertFalse(query.queryAllStatus());

    // An empty status array means no status filter, so queryAllStatus is true.
    assertTrue(new FindUserTasks(user, new JbpmTaskStatus[0]).queryAllStatus());
  }

  @Test
  void subItemsQueryCarriesTheContainerPathAndProperties() {
    // inProcess gives a one-element path; the varargs properties are kept as a set.
    GetSubItems inProcess = GetSubItems.inProcess(process, NodeProperty.CallingSubProcess);
    assertEquals(List.of(process), inProcess.containerPath().refs());
    assertEquals(Set.of(NodeProperty.CallingSubProcess), inProcess.queryingProperties());

    // inNode puts the process first, then the node; with no properties the set is empty.
    GetSubItems inNode = GetSubItems.inNode(process, node);
    assertEquals(List.of(process, node), inNode.containerPath().refs());
    assertEquals(Set.of(), inNode.queryingProperties());

    Path path = new Path(process, node);
    // in keeps the given Path instance, and a null property array becomes an empty set.
    assertSame(path, GetSubItems.in(path, "a", "b").containerPath());
    assertEquals(Set.of(), new GetSubItems(path, null).queryingProperties());

    // Each result pairs the ref with a property accessor; a property never set reads as an empty
    // Optional.
    Val<Ref, PropertyAccessor> item = GetSubItems.createResultItem(node);
    assertSame(node, item.key());
    assertTrue(item.value().getStr(NodeProperty.CallingSubProcess).isEmpty());
    assertSame(process, GetSubItems.createResultItem(process).key());
  }

  @Test
  void subItemsQueryRefusesNullContainers() {
    // Each factory rejects a null container, whether process, node, or path.
    assertThrows(IllegalArgumentException.class, () -> GetSubItems.inProcess(null));
    assertThrows(IllegalArgumentException.class, () -> GetSubItems.inNode(null, node));
    assertThrows(IllegalArgumentException.class, () -> GetSubItems.inNode(process, null));
    assertThrows(IllegalArgumentException.class, () -> GetSubItems.in(null));
  }

  @Test
  void taskResultQueryHandsOutReadOnlyTasks() {
    JbpmUserTaskId first = new JbpmUserTaskId(1L, "a");
    JbpmUserTaskId second = new JbpmUserTaskId(2L, "b");
    // The iterator comes from a read-only view, so remove throws, and the failed remove leaves the
    // cursor where it was.
    Iterator<JbpmUserTaskId> tasks = new GetTaskResult(RefCollection.of(first, second)).tasks().iterator();
    assertSame(first, tasks.next());
    assertThrows(UnsupportedOperationException.class, tasks::remove);
    assertSame(second, tasks.next());

    // The single-task constructor yields a collection holding just that task.
    assertSame(first, new GetTaskResult(first).tasks().iterator().next());
  }

  @Test
  void otherQueriesCarryTheirParameters() {
    // The varargs and List constructors must expose the same ordered list of deployment ids.
    ListQuery<JbpmProcessId> byDeployment = new FindProcessesByDeploymentId("dep-1", "dep-2");
    assertEquals(List.of("dep-1", "dep-2"), ((FindProcessesByDeploymentId) byDeployment).deploymentIds());
    assertEquals(List.of("dep-3"), new FindProcessesByDeploymentId(List.of("dep-3")).deploymentIds());
    // The pattern is stored verbatim, wildcard character included.
    assertEquals("order*", new FindProcessesById("order*").pattern());

    // Declaring the variable as DomainQuery makes the compiler check the result type parameter,
    // and the casts then read the fields back.
    DomainQuery<JbpmProcessInfo> info = new GetJbpmProcessInfo("dep-1", "order");
    assertEquals("dep-1", ((GetJbpmProcessInfo) info).deploymentId());
    assertEquals("order", ((GetJbpmProcessInfo) info).processId());

    // Result type is a map from Long to Long, and the given task ids come back in order.
    DomainQuery<Map<Long, Long>> contentIds = new GetTaskResultContentId(List.of(1L, 2L));
    assertEquals(List.of(1L, 2L), ((GetTaskResultContentId) contentIds).tasks());

    UserPrincipal user = new UserPrincipal("anna");
    DomainQuery<JbpmProcessDiagramView> diagram = new ReadProcessDiagramView(42L, "dep-1", "order", user);
    ReadProcessDiagramView read = (ReadProcessDiagramView) diagram;
    assertEquals(42L, read.processInstanceId());
    assertEquals("dep-1", read.deploymentId());
    assertEquals("order", read.processId());
    assertEquals("anna", read.user().getName());

    // These two queries take no parameters; the assignments only check that they compile as
    // queries with these result types.
    DomainQuery<List<String>> deployments = new GetDeployments();
    DomainQuery<List<JbpmProcessId>> processes = new GetProcesses();
  }

}
