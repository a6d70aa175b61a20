#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# has copied every AAR dependency into target/aar-files/{main,all}/ (test-scope ones only in all/).
#  1. classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#  2. aapt v1 links src/main/res + every AAR's res/ against framework-res.apk (API 29):
#     -> target/resources.ap_ and R.java for every library package (target/generated-sources/aapt)
#  3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# The AARs are unpacked again only when pom.xml or this script changed (target/aars/.stamp).
set -euo pipefail
BASE=${1:?basedir}
ASM_CP=${2:?asm.jar}:${3:?asm-commons.jar}   # for build/Jetify.java
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt
t0=$(date +%s)

if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "[aar.sh] installing aapt + android-framework-res" >&2
  (apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res) >&2
fi

mkdir -p "$T/classes" "$T/test-classes" "$GEN"
unjar() { # jar destdir  (exclusions may not match: unzip then says 'caution', exit 11)
  unzip -qo "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
}
python3 "$BASE/build/res.py" sources "$BASE" "$T/src/java"
python3 "$BASE/build/res.py" sources "$BASE" "$T/src/test" src/test/kotlin
FRESH=1
[ -f "$T/aars/.stamp" ] && [ "$T/aars/.stamp" -nt "$BASE/pom.xml" ] && [ "$T/aars/.stamp" -nt "$0" ] \
  && [ -f "$T/classes/com/alibaba/android/arouter/core/LogisticsCenter.class" ] && FRESH=0
if [ $FRESH = 1 ]; then
# explode the AARs copied by maven-dependency-plugin (target/aar-files/{main,all}/<groupId>.<artifactId>.aar)
for scope in main all; do
  rm -rf "$T/aars/$scope"; mkdir -p "$T/aars/$scope"
  for f in "$T/aar-files/$scope"/*.aar; do
    [ -f "$f" ] || continue
    unzip -qo "$f" -d "$T/aars/$scope/$(basename "$f" .aar)"
  done
done
fi
RES_ARGS=()
RES_DIRS=()
for d in "$T"/aars/main/*/; do
  n=$(basename "$d")
  if [ $FRESH = 1 ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-isms that aapt v1 rejects:
    #  <id name="x"/>                         -> <item type="id" name="x"/>   ("Found tag id where item is expected")
    #  <attr name="android:foo" format="..."/> -> no format on android: attrs  ("Attribute "android:alpha" has already been defined")
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' \
      -e 's#<attr \(name="android:[^"]*"\) format="[^"]*"#<attr \1#g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res"); RES_DIRS+=("$d/res")
  fi
done
if [ $FRESH = 1 ]; then
for d in "$T"/aars/all/*/; do
  n=$(basename "$d")
  [ -d "$T/aars/main/$n" ] && continue         # test-only AARs (androidx.test:monitor, ...)
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/test-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/test-classes"; done
done

# Jetifier stand-in: ARouter 1.5.2 (api AAR + compiler) still references android.support.*; rewrite to AndroidX
JARS=(); while IFS= read -r -d '' j; do JARS+=("$j"); done < <(find "$T/aars/main" -name '*.jar' -print0)
for j in "$T"/ap/*.jar; do
  case "$j" in *-jetified.jar|"$T/ap/*.jar") continue;; esac
  cp "$j" "${j%.jar}-jetified.jar"; JARS+=("${j%.jar}-jetified.jar")
  v=$(basename "$j" .jar); v=${v##*-}
  sed "0,/<version>$v<\/version>/s//<version>$v-jetified<\/version>/" "${j%.jar}.pom" > "${j%.jar}-jetified.pom"
done
java -cp "$ASM_CP" "$BASE/build/Jetify.java" "${JARS[@]}" 2>&1 | grep -v '^Note:' >&2 || true

for d in "$T"/aars/main/*/; do
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/classes"; done
done
touch "$T/aars/.stamp"
else
  # arouter-register patches LogisticsCenter in target/classes: start from the library's own class
  unjar "$T/aars/main/com.alibaba.arouter-api/classes.jar" "$T/classes"
fi

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

rm -rf "$GEN"; mkdir -p "$GEN"
# aapt v1 resolves @id/x only if x was already declared (aapt2 allows forward refs in layouts):
# declare every @+id/ of the app and the libraries up front, as <item type="id"/> in one extra res dir
IDS=$T/generated-res/ids/values; rm -rf "$T/generated-res/ids"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "${RES_DIRS[@]}" \
    | sed 's#@+id/##' | sort -u | sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/ids.xml"
RES_ARGS+=(-S "$T/generated-res/ids")
# the checked-in R classes keep their numbers: pin each of their resources that exists
rm -rf "$T/generated-res/pins"
python3 "$BASE/build/res.py" pins "$BASE" "$T/generated-res/pins" "$BASE/src/main/res" "${RES_DIRS[@]}"
mkdir -p "$T/rtxt"
echo "[aar.sh] aapt package: ${#RES_DIRS[@]} library res dirs" >&2
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -S "$BASE/src/main/res" -S "$T/generated-res/pins" "${RES_ARGS[@]}" \
  -I "$FW" \
  -J "$GEN" \
  -F "$T/resources.ap_" \
  --output-text-symbols "$T/rtxt"
python3 "$BASE/build/res.py" swap "$T/resources.ap_" "$T/rtxt/R.txt"
# each library's R class, with the symbols of its own R.txt and the numbers aapt gave them
python3 "$BASE/build/res.py" libr "$T/rtxt/R.txt" "$GEN" "$T"/aars/main/*/
# the app's own R.java is checked in (ids pinned by res/values/public.xml): drop aapt's copy
rm -f "$GEN/${APP_PKG//.//}/R.java"

mkdir -p "$T/test-classes/com/android/tools"
ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$T/empty-assets; mkdir -p "$ASSETS"; }
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_merged_assets=$ASSETS
android_custom_package=$APP_PKG
PROPS
echo "[aar.sh] done in $(( $(date +%s) - t0 )) s; $(( ${#RES_ARGS[@]} / 2 )) res dirs, $(find "$GEN" -name R.java | wc -l) R classes" >&2
