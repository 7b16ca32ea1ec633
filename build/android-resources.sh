#!/usr/bin/env bash
# Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources).
#  1. unzips every AAR that maven-dependency-plugin copied to target/aar-files
#     (Maven's archivers know no 'aar'), and puts the classes of each (classes.jar,
#     libs/*.jar, META-INF/*.kotlin_module included) into target/classes, which is
#     on the class path of kotlinc, javac and surefire;
#  2. rewrites the few aapt2-only constructs of modern AAR resources for Debian's aapt (v1);
#  3. runs aapt once: R.java for the app and the resource APK for Robolectric; then an R
#     class for every library package that has resources (see below);
#  4. writes com/android/tools/test_config.properties into target/test-classes.
# Usage: android-resources.sh BASEDIR TARGET_DIR FRAMEWORK_APK FRAMEWORK_API APP_PACKAGE
set -euo pipefail
BASEDIR=$1 T=$2 FRAMEWORK=$3 FRAMEWORK_API=$4 PKG=$5
AARS=$T/aars R_DIR=$T/generated-sources/r APK=$T/resources.ap_ CLASSES=$T/classes
STAMP=$T/android-resources.stamp
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml RES=$BASEDIR/src/main/res ASSETS=$BASEDIR/src/main/assets
TEST_CONFIG=$T/test-classes/com/android/tools/test_config.properties

# up to date? (nothing newer than the stamp among the inputs, and the outputs still there)
if [[ -f $STAMP && $(cat "$STAMP") == "$FRAMEWORK $FRAMEWORK_API" && -f $APK && -f $TEST_CONFIG && -d $R_DIR ]] && [[ -z $(find "$T/aar-files" "$MANIFEST" "$RES" \
     $( [[ -d $ASSETS ]] && echo "$ASSETS" ) "$0" -newer "$STAMP" -print -quit) ]]; then
  echo "android resources up to date"; exit 0
fi

# 1. unzip the AARs; their classes go to target/classes
rm -rf "$AARS" && mkdir -p "$AARS" "$CLASSES"
for aar in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [[ -f $jar ]]; then unzip -qo "$jar" -d "$CLASSES"; fi
  done
done

# 2. aapt2-only syntax -> aapt v1 syntax (idempotent sed edits of the unpacked copies)
shopt -s nullglob
values=("$AARS"/*/res/values*/*.xml) layouts=("$AARS"/*/res/layout*/*.xml)
if (( ${#values[@]} )); then
  sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
    "${values[@]}"
  # <macro name="m">value</macro> (material 1.6+): inline each @macro/m, drop the definitions
  macros=$T/aar-macros.sed
  { grep -ho '<macro name="[^"]*">[^<]*</macro>' "${values[@]}" || true; } \
    | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$macros"
  if [[ -s $macros ]]; then
    grep -rlZ '@macro/' --include='*.xml' "$AARS"/*/res | xargs -0 -r sed -i -f "$macros"
    sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g' "${values[@]}"
  fi
fi
# aapt v1 resolves @id/x in document order; aapt2 allows forward references
if (( ${#layouts[@]} )); then sed -i 's#"@id/#"@+id/#g' "${layouts[@]}"; fi
# Debian's framework-res.apk is API 29: it lacks android:lStar (API 31) and the system_*
# colours, so drop the AARs' resources for API 30+ and turn the android:lStar styleable
# entry of androidx.core into a private attr (same R field name, never set)
if (( FRAMEWORK_API < 30 )); then
  rm -rf "$AARS"/*/res/*-v3[0-9]* "$AARS"/*/res/*-v[4-9][0-9]*
  values=("$AARS"/*/res/values*/*.xml)
  sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' "${values[@]}"
fi

# 3. aapt: -S for the app first (highest priority), then each AAR with resources
args=() pkgs=()
for res in "$AARS"/*/res; do
  [[ -n $(ls -A "$res") ]] || continue
  args+=(-S "$res")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "${res%/res}/AndroidManifest.xml" | head -1)
  [[ -n $p && $p != "$PKG" ]] && pkgs+=("$p")
done
mkdir -p "$T/merged-assets"
for a in "$AARS"/*/assets "$ASSETS"; do [[ -d $a ]] && cp -r "$a/." "$T/merged-assets/"; done
rm -rf "$R_DIR" && mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" -S "$RES" "${args[@]}" -A "$T/merged-assets" \
  -J "$R_DIR" -F "$APK"
# R classes of the library packages (what `--extra-packages a:b:c` would give, but
# without 2.5 MB of source per package): empty subclasses of the app's R classes.
# Library bytecode reads e.g. getstatic androidx/appcompat/R$attr.colorPrimary, and
# JVM field resolution finds the field in the superclass com.welvano.flud.R$attr.
APP_R=$R_DIR/${PKG//.//}/R.java
sed -i -E 's/^    public static final class ([a-z_]+) \{/    public static class \1 {/' "$APP_R"
types=$(sed -n -E 's/^    public static class ([a-z_]+) \{/\1/p' "$APP_R")
# the app's code imports its R under both com.welvano.flud.paid (the application id) and com.welvano.flud
pkgs+=(com.welvano.flud)
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  f=$R_DIR/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"; echo "    private R() {}"
    for t in $types; do echo "    public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$f"
done

# 4. Robolectric (binary resources mode) reads this from the test class path
mkdir -p "$(dirname "$TEST_CONFIG")"
cat > "$TEST_CONFIG" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$RES
android_merged_assets=$T/merged-assets
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
echo "$FRAMEWORK $FRAMEWORK_API" > "$STAMP"
echo "aapt: $(ls "$AARS" | wc -l) AARs, $(( ${#args[@]} / 2 )) with resources, R for $PKG + ${#pkgs[@]} library packages"
