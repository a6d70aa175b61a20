#!/usr/bin/env bash
# Developer's loop: lists kotlinc's errors over the sources in the build (target/src/java, as
# build/res.py copies them after a Maven generate-sources) without kapt, javac or tests.
#   build/check.sh [1.9|2.0]      (1.9: the K1 front end, which goes on past errors that stop K2)
# Run `mvn -B generate-sources` first, and again after pom.xml or README's list changes.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd); T=$BASE/target; LV=${1:-2.0}
python3 "$BASE/build/res.py" sources "$BASE" "$T/src/java"
if [ ! -f "$T/check-cp.txt" ] || [ "$BASE/pom.xml" -nt "$T/check-cp.txt" ]; then
  (cd "$BASE" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$T/check-cp.txt" -Dmdep.includeScope=compile >/dev/null)
  (cd "$BASE" && mvn -B -q dependency:build-classpath -Dmdep.outputFile="$T/check-kcp.txt" \
     -Dmdep.includeScope=runtime -DincludeGroupIds=org.jetbrains.kotlin,org.jetbrains.intellij.deps,org.jetbrains \
     -f "$BASE/build/kotlinc-pom.xml" >/dev/null)
fi
rm -rf "$T/check-out"
SRC=("$T/src/java" "$T/generated-sources/aapt"); [ -d "$BASE/stubs/sdk" ] && SRC+=("$BASE/stubs/sdk")
java -Xmx8g -cp "$(cat "$T/check-kcp.txt")" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -language-version "$LV" -no-stdlib -no-reflect -jvm-target 17 -Xskip-metadata-version-check -nowarn \
  -Xnullability-annotations=@android.annotation:ignore \
  -cp "$T/classes:$(cat "$T/check-cp.txt")" -d "$T/check-out" \
  "${SRC[@]}" 2>&1 | grep -v '^warning:' || true
