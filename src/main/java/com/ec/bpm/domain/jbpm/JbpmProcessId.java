/*
 * Identifies a deployed jBPM process definition by process id and deployment id, held in slots 0
 * and 1 of a Ref tuple with an optional display name. ofConvertible recognizes the same type tag
 * on any Ref and rebuilds a JbpmProcessId from its first two slots, while of turns a failed
 * conversion into RefInvalid.
 */
package com.ec.bpm.domain.jbpm;

import com.ec.bpm.Ref;
import com.ec.bpm.util.Guard;
import com.ec.bpm.util.RefInvalid;
import com.ec.bpm.util.model.Tuple;

import java.util.Optional;

public final class JbpmProcessId extends Ref {

  private static final String TypeId = "358cf4b4";

  @Deprecated
  private JbpmProcessId() {
  }

  public JbpmProcessId(String processId, String deploymentId) {
    super(TypeId, new Object[] { processId, deploymentId }, null);
  }

  public JbpmProcessId(String processId, String deploymentId, String processName) {
    super(TypeId, new Object[] { processId, deploymentId }, processName);
  }

  public String deploymentId() {
    return id().getString(1);
  }

  public String processId() {
    return id().getString(0);
  }

  public static boolean ofSameType(Ref ref) {
    Guard.argNotNull("ref", ref);
    return ref.type().equals(TypeId);
  }

  public static JbpmProcessId of(Ref ref) {
    return ofConvertible(ref)
        .orElseThrow(() -> new RefInvalid("The reference is not a valid " + JbpmProcessId.class.getName(), ref));
  }

  public static Optional<JbpmProcessId> ofConvertible(Ref ref) {
    Guard.argNotNull("ref", ref);
    if (ref instanceof JbpmProcessId) {
      return Optional.of((JbpmProcessId) ref);
    } else {
      // The tuple is fetched before the type check, but its slots are read only once the tag
      // matches, so a Ref with another layout is never indexed.
      Tuple ids = ref.id();
      if (ref.type().equals(TypeId)) {
        return Optional.of(new JbpmProcessId(ids.getString(0), ids.getString(1), ref.name()));
      }

      return Optional.empty();
    }
  }

}
