/*
 * Base of all query objects; T is the type of result the query is answered with.
 */
package com.ec.bpm.infrastructure.domain;

public abstract class DomainQuery<T> {
}
