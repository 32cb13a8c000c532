/*
 * Identifies a jBPM user task by its numeric task id, the only slot of its Ref tuple, plus a
 * display name. ofConvertible returns an existing JbpmUserTaskId as is, rebuilds one through the
 * private array constructor from any Ref with the same type tag, and yields empty otherwise; of
 * throws RefInvalid in that last case.
 */
package com.ec.bpm.domain.jbpm;

import com.ec.bpm.Ref;
import com.ec.bpm.util.Guard;
import com.ec.bpm.util.RefInvalid;

import java.util.Optional;

public final class JbpmUserTaskId extends Ref {

  public static final String TypeId = "8470cc7";

  @Deprecated
  private JbpmUserTaskId() {
  }

  public JbpmUserTaskId(long taskId, String name) {
    super(TypeId, new Object[] { taskId }, name);
  }

  private JbpmUserTaskId(Object[] id, String name) {
    super(TypeId, id, name);
  }

  public long taskId() {
    return id().getLong(0);
  }

  public static JbpmUserTaskId of(Ref ref) {
    return ofConvertible(ref)
        .orElseThrow(() -> new RefInvalid("The reference is not a valid " + JbpmUserTaskId.class.getName(), ref));
  }

  public static Optional<JbpmUserTaskId> ofConvertible(Ref ref) {
    Guard.argNotNull("ref", ref);
    if (ref instanceof JbpmUserTaskId) {
      return Optional.of((JbpmUserTaskId) ref);
    } else {
      if (ref.type().equals(TypeId)) {
        return Optional.of(new JbpmUserTaskId(ref.id().toArray(), ref.name()));
      }

      return Optional.empty();
    }
  }

}
