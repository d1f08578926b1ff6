#!/usr/bin/env bash
# Developer aid: compiles the given Java sources (or the pom's current set) against the build's class path
# into a scratch folder, without touching target/classes. Run `mvn -q generate-sources` (or
# tools/android-resources.sh) first so that R is current.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
cp=$(tr ':' '\n' < "$base/target/cp.txt" | grep -v '\.aar$' | paste -sd:)
out=$(mktemp -d)
files=("$@")
[ ${#files[@]} -gt 0 ] || mapfile -t files < <(find "$base/src/main/java" -name '*.java')
javac -nowarn -Xmaxerrs 2000 -proc:none -d "$out" -cp "$base/target/classes:$cp" \
  $(find "$base/target/generated-sources/aapt" -name '*.java') "${files[@]}" 2>&1
rc=$?; rm -rf "$out"; exit $rc
