/*
 * Checks that process info returns the source it was given, drops it on unload and restores an
 * equal copy on load. It also checks that null source is refused. Finally, it checks that a
 * diagram view's encoded source decodes back to the original, both from the info and from the
 * encoded string, and is null when the info has been unloaded.
 */
package com.ec.bpm.domain.jbpm.read;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class JbpmProcessSourceTest {

  /**
   * The non-ASCII characters make any charset mismatch in the round trip change the text and fail
   * the equality checks.
   */
  private static final String Source = "<definitions><process id=\"order\" name=\"Bestellung prüfen – 注文\"/></definitions>";

  @Test
  void processSourceIsKeptZippedAndReloaded() {
    JbpmProcessInfo info = JbpmProcessInfo.fromSource("dep-1", "order", Source);
    assertEquals("dep-1", info.deploymentId());
    assertEquals("order", info.processId());
    assertEquals(Source, info.source());

    // Since load restores an equal string after source became null, the info must keep its own
    // copy of the source across unload.
    info.unload();
    assertNull(info.source());
    info.load();
    assertEquals(Source, info.source());
  }

  @Test
  void nullSourceIsRefused() {
    assertThrows(IllegalArgumentException.class, () -> JbpmProcessInfo.fromSource("dep-1", "order", null));
  }

  @Test
  void diagramViewHoldsTheSourceBase64Encoded() {
    JbpmProcessDiagramView view = new JbpmProcessDiagramView("dep-1", "order", 42L,
        JbpmProcessInfo.fromSource("dep-1", "order", Source));
    assertEquals("order", view.getProcessId());
    assertEquals(Source, view.getDecodedProcessSource());

    String encoded = view.getProcessSource();
    // The String overload takes source that is already encoded, so passing the view's output back
    // in must decode to the original.
    assertEquals(Source, new JbpmProcessDiagramView("dep-1", "order", 42L, encoded).getDecodedProcessSource());
  }

  @Test
  void unloadedProcessInfoGivesNoDiagramSource() {
    JbpmProcessInfo info = JbpmProcessInfo.fromSource("dep-1", "order", Source);
    info.unload();
    // Unloaded info yields null source in the view rather than an exception.
    assertNull(new JbpmProcessDiagramView("dep-1", "order", 42L, info).getProcessSource());
  }

}
