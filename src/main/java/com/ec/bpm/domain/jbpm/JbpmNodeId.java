/*
 * Identifies one node of a deployed jBPM process definition as a typed Ref. Each constructor packs
 * the node id, its BPMN element set, the process id and the deployment id into a four-slot id
 * tuple under a fixed type tag, and the accessors read those slots back by position. The static
 * ofSameType, of and ofConvertible methods let a generic Ref that carries the same type tag be
 * recognized or rebuilt as a JbpmNodeId.
 */
package com.ec.bpm.domain.jbpm;

import com.ec.bpm.Ref;
import com.ec.bpm.util.EnumSets;
import com.ec.bpm.util.Guard;
import com.ec.bpm.util.RefInvalid;
import com.ec.bpm.util.bpmn.BpmnElements;

import java.util.EnumSet;
import java.util.Optional;

public final class JbpmNodeId extends Ref {

  /**
   * Type tag compared with Ref.type() in ofSameType and ofConvertible; if it changes, refs built
   * with the old value no longer match.
   */
  private static final String TypeId = "f48cd633";

  public JbpmNodeId(String nodeUniqueId, EnumSet<BpmnElements> type, String processId, String deploymentId,
      String name) {
    super(TypeId, new Object[] { nodeUniqueId, EnumSets.encode(type), processId, deploymentId }, name);
  }

  public JbpmNodeId(String nodeUniqueId, EnumSet<BpmnElements> type, String processId, String deploymentId) {
    super(TypeId, new Object[] { nodeUniqueId, EnumSets.encode(type), processId, deploymentId }, null);
  }

  /**
   * Process and deployment ids are copied out of the JbpmProcessId, so a null processId fails with
   * a NullPointerException.
   */
  public JbpmNodeId(String nodeUniqueId, EnumSet<BpmnElements> type, JbpmProcessId processId, String name) {
    super(TypeId,
        new Object[] { nodeUniqueId, EnumSets.encode(type), processId.processId(), processId.deploymentId() }, name);
  }

  private JbpmNodeId(Object[] id, String name) {
    super(TypeId, id, name);
  }

  @Deprecated
  private JbpmNodeId() {
  }

  public String deploymentId() {
    return id().getString(3);
  }

  public String processId() {
    return id().getString(2);
  }

  public String nodeUniqueId() {
    return id().getString(0);
  }

  public EnumSet<BpmnElements> nodeType() {
    // Slot 1 holds the element set packed into one long by EnumSets.encode, and decode needs the
    // enum class to rebuild it.
    return EnumSets.decode(id().getLong(1), BpmnElements.class);
  }

  public static boolean ofSameType(Ref ref) {
    Guard.argNotNull("ref", ref);
    return ref.type().equals(TypeId);
  }

  public static JbpmNodeId of(Ref ref) {
    return ofConvertible(ref)
        .orElseThrow(() -> new RefInvalid("The reference is not a valid " + JbpmNodeId.class.getName(), ref));
  }

  /**
   * Returns the same instance when ref already is a JbpmNodeId, a new JbpmNodeId built from
   * ref.id().toArray() and ref.name() when only the type tag matches, and empty otherwise.
   */
  public static Optional<JbpmNodeId> ofConvertible(Ref ref) {
    Guard.argNotNull("ref", ref);
    if (ref instanceof JbpmNodeId) {
      return Optional.of((JbpmNodeId) ref);
    } else {
      if (ref.type().equals(TypeId)) {
        return Optional.of(new JbpmNodeId(ref.id().toArray(), ref.name()));
      }

      return Optional.empty();
    }
  }

}
