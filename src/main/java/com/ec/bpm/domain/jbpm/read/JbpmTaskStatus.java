package com.ec.bpm.domain.jbpm.read;

/**
 * Statuses of the user task.
 */
public enum JbpmTaskStatus {

  Created, 

  Ready, 

  Reserved, 

  InProgress, 

  Suspended, 

  Completed, 

  Failed, 

  Error, 

  Exited, 

  Obsolete

}
