/*
 * Describes a query for the items under a container path, either a process or a sub-process node,
 * together with the set of property names to fetch for each. The static factories check their
 * arguments with Guard and build the Path, while createResultItem wraps a node or process
 * reference in a Val with a PropertyAccessor made by PropertyAccessor.build().
 */
package com.ec.bpm.domain.jbpm.read.queries;

import com.ec.bpm.Ref;
import com.ec.bpm.domain.jbpm.JbpmNodeId;
import com.ec.bpm.domain.jbpm.JbpmProcessId;
import com.ec.bpm.infrastructure.domain.ValQuery;
import com.ec.bpm.util.Guard;
import com.ec.bpm.util.Path;
import com.ec.bpm.util.PropertyAccessor;
import com.ec.bpm.util.Val;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GetSubItems extends ValQuery<Ref, PropertyAccessor> {
    @Deprecated
    private GetSubItems() {

    }

    public GetSubItems(Path containerPath, String[] queryingProperties) {
        this.containerPath = containerPath;
        // Sizes the set from the array length; a null array gives an empty set, and duplicate
        // names collapse to one entry.
        this.queryingProperties = new HashSet<>(queryingProperties == null ? 0 : queryingProperties.length);
        if (queryingProperties != null) {
            this.queryingProperties.addAll(Arrays.asList(queryingProperties));
        }
    }

    public static GetSubItems inProcess(JbpmProcessId process,
            String... queryingProperties) {
        Guard.argNotNull("process", process);
        return new GetSubItems(new Path(process), queryingProperties);
    }

    /**
     * Builds the path from the process followed by the node, and both must be non-null.
     */
    public static GetSubItems inNode(JbpmProcessId process,
            JbpmNodeId subProcessNode,
            String... queryingProperties) {
        Guard.argNotNull("process", process);
        Guard.argNotNull("subProcessNode", subProcessNode);
        return new GetSubItems(new Path(process, subProcessNode), queryingProperties);
    }

    public static GetSubItems in(Path containerPath,
            String... queryingProperties) {
        Guard.argNotNull("containerPath", containerPath);
        return new GetSubItems(containerPath, queryingProperties);
    }

    /**
     * Returns the stored set itself, not a copy.
     */
    public Set<String> queryingProperties() {
        return queryingProperties;
    }

    public Path containerPath() {
        return containerPath;
    }

    public static Val<Ref, PropertyAccessor> createResultItem(JbpmNodeId node) {
        return new Val<Ref, PropertyAccessor>(node, PropertyAccessor.build());
    }

    public static Val<Ref, PropertyAccessor> createResultItem(JbpmProcessId proc) {
        return new Val<Ref, PropertyAccessor>(proc, PropertyAccessor.build());
    }

    private Set<String> queryingProperties;

    private Path containerPath;
}
