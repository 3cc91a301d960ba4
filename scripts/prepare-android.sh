#!/usr/bin/env bash
# Build step called by pom.xml (generate-sources): unpacks the AARs that Maven copied to
# target/aars, merges their classes for the class path, gathers 002_base's sources (less the two
# classes that 001_com also holds) and runs aapt over the app's res and every AAR's res.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$(realpath -m "${1:-target}")
if [ "${2:-}" = dedupe ]; then
  for f in $(cd 001_com/src/main/java && find . -name '*_ViewBinding.java'); do rm -f "$T/generated-sources/butterknife/$f"; done
  exit 0
fi
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/aar-classes $T/generated-sources/r $T/assets
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd $T/aar-classes && jar xf "$j")
    done
    rm -rf $T/aar-classes/META-INF
  fi
done
if [ ! -d $T/aar-classes/androidx/activity/result ]; then
  mkdir -p $T/extra/api && (cd $T/extra/api && jar xf $T/extra/activity-result-api.aar.zip classes.jar && jar xf classes.jar androidx/activity/result)
  cp -r $T/extra/api/androidx/activity/result $T/aar-classes/androidx/activity/
fi
rm -rf $T/base-src && mkdir -p $T/base-src
cp -r 002_base/src/main/java/. $T/base-src/
rm $T/base-src/com/calsatra/base/client/net/baghandle/NetBagModule.java \
   $T/base-src/com/calsatra/base/client/net/bagsend/NetCall.java
RES=() PKGS=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && PKGS+=("$p")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M 001_com/src/main/AndroidManifest.xml -S 001_com/src/main/res "${RES[@]}" \
  -A $T/assets --extra-packages "$EXTRA" -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
