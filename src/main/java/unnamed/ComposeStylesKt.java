/*
 * Draws a painter with an optional tint and accessibility description, through two composable
 * functions that follow the composer's restart-group protocol. LabeledText fills in defaults for
 * modifier and tint, resolves its spec to a painter through SpecPainters.resolve and hands
 * everything to LabeledTextContent. LabeledTextContent remembers the tint filter and the semantics
 * lambda across recompositions, picks a size modifier and emits an EmptyLayout with the painter
 * modifier chained on. Each function records change bits per parameter, skips its body when the
 * composer allows it, and leaves a restart block that holds its arguments so it can be re-run.
 */
package unnamed;

public abstract class ComposeStylesKt {
   /**
    * Size modifier used when the painter's intrinsic size is unusable; it is built once in the
    * static initializer.
    */
   public static final UiModifier defaultStyle;

   public static final void LabeledText(LabelSpec spec, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(-126890956);
      // Each parameter has its own bits in changed and dirty; bits the caller already set are
      // kept, otherwise the composer is asked whether the value differs from the last composition.
      int dirty = (composer.changed(spec) ? 4 : 2) | changed;
      if ((changed & 48) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }

      int modifierDefaulted = defaults & 4;
      // A set defaults bit means the caller omitted modifier, so its change bits are fixed rather
      // than compared.
      if (modifierDefaulted != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      int flags = dirty | ((defaults & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024);
      UiModifier usedModifier;
      // The body runs unless the composer allows skipping, which depends on the change bits
      // gathered above.
      if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
         composer.startDefaults();
         // On this path the caller's values are used as given; on the other, omitted arguments
         // become ModifierCompanion.INSTANCE and the current ContentColorLocal value.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               flags &= -7169;
            }
         } else {
            if (modifierDefaulted != 0) {
               modifier = ModifierCompanion.INSTANCE;
            }

            if ((defaults & 8) != 0) {
               tint = ((ContentColor)composer.consume(ContentColorLocal.INSTANCE)).value;
               flags &= -7169;
            }
         }

         usedModifier = modifier;
         composer.endDefaults();
         LabeledTextContent(SpecPainters.resolve(spec, composer), contentDescription, usedModifier, tint, composer, flags & 112 | 8 | flags & 896 | flags & 7168);
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores the resolved modifier and tint along with the original flags,
         // so a re-run repeats this call.
         scope.block = new LabeledTextBlock(spec, contentDescription, usedModifier, tint, changed, defaults);
      }

   }

   public static final void LabeledTextContent(SizedContent painter, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed) {
      composer.startRestartGroup(-2142239481);
      int dirty;
      if ((changed & 6) == 0) {
         // painter is compared by instance, unlike the other parameters.
         dirty = (composer.changedInstance(painter) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changed(contentDescription) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changedLong(tint) ? 2048 : 1024;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         composer.startDefaults();
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }

         composer.endDefaults();
         // The tint filter is rebuilt only when the tint has changed
         int tintChanged = (dirty & 7168 ^ 3072) > 2048 && composer.changedLong(tint) || (dirty & 3072) == 2048 ? 1 : 0;
         Object rememberedTint = composer.rememberedValue();
         EmptyMarker empty = RememberDefaults.EMPTY;
         if (tintChanged != 0 || rememberedTint == empty) {
            // An unspecified tint is remembered as null rather than as a TintFilter.
            rememberedTint = ColorValues.equals(tint, ContentColor.UNSPECIFIED) ? null : new TintFilter(tint, 5);
            composer.updateRememberedValue(rememberedTint);
         }

         TintFilter tintFilter = (TintFilter)rememberedTint;
         UiModifier sizeModifier = ModifierCompanion.INSTANCE;
         UiModifier semanticsModifier;
         if (contentDescription != null) {
            // Separate replace-group keys keep the branch with a description and the branch
            // without one apart in the composition.
            composer.startReplaceGroup(-536990979);
            int descriptionChanged = (dirty & 112) != 32 ? 0 : 1;
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics lambda is rebuilt only when the description changed or nothing has
            // been remembered yet.
            if (descriptionChanged != 0 || rememberedSemantics == empty) {
               rememberedSemantics = new TextLambda(contentDescription, (byte)3);
               composer.updateRememberedValue(rememberedSemantics);
            }

            semanticsModifier = SemanticsModifiers.semantics(sizeModifier, false, (SingleArgFunction)rememberedSemantics);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-536832197);
            composer.endGroup(false);
            semanticsModifier = sizeModifier;
         }

         // Fall back to the default size when the content has no usable intrinsic size
         long size = painter.getIntrinsicSize();
         // Width and height are the high and low 32 bits, read as floats. A size equal to that
         // constant, or with both dimensions infinite, switches to defaultStyle; one finite
         // dimension keeps the plain modifier.
         if (!SizeUtils.equals(size, 9205357640488583168L)) {
            long intrinsic = painter.getIntrinsicSize();
            if (Float.isInfinite(Float.intBitsToFloat((int)(intrinsic >> 32))) && Float.isInfinite(Float.intBitsToFloat((int)(intrinsic & 4294967295L)))) {
               sizeModifier = ComposeStylesKt.defaultStyle;
            }
         } else {
            sizeModifier = ComposeStylesKt.defaultStyle;
         }

         // The caller's modifier comes first, then the size modifier, then the painter with its
         // tint filter, and the semantics come last.
         EmptyLayout.layout(Nullability.painter(modifier.then(sizeModifier), painter, tintFilter).then(semanticsModifier), composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LabeledTextContentBlock(painter, contentDescription, modifier, tint, changed);
      }

   }

   static {
      defaultStyle = StyleFactory.create(ModifierCompanion.INSTANCE, StyleDefaults.UNSPECIFIED);
   }
}
