#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into <build>/aar, puts their classes on the
# class path (<build>/classes) and links their resources with the app's into <build>/resources.ap_,
# writing R for the app and for every library into <build>/generated-sources/r.
set -euo pipefail
build=${1:-target}
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
out=$build/aar-unpacked
flat=$build/res-flat
rm -rf "$out" "$flat" "$build/generated-sources/r"
mkdir -p "$out" "$flat" "$build/classes" "$build/generated-sources/r"
packages=()
for aar in "$build"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$out/$name"
  unzip -qo "$aar" -d "$out/$name"
  if [ -f "$out/$name/classes.jar" ]; then
    unzip -qo "$out/$name/classes.jar" -d "$build/classes"
  fi
  if [ -d "$out/$name/res" ] && [ -n "$(ls -A "$out/$name/res")" ]; then
    aapt2 compile --dir "$out/$name/res" -o "$flat/$name.zip"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/$name/AndroidManifest.xml" | head -1)")
  fi
done
# SmartRefreshLayout's AARs are compiled against the support library: map it to AndroidX as Gradle's Jetifier would
java "$root/scripts/Jetify.java" "$build/classes/com/scwang"
aapt2 compile --dir "$root/src/main/res" -o "$flat/app.zip"
packages+=(com.zalnolor.baseproject)  # the older generation's library R, same resources
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$build/generated-sources/r" --extra-packages "$extra" -o "$build/resources.ap_" -A "$root/src/main/assets" \
  $(for f in "$flat"/*.zip; do [ "$f" = "$flat/app.zip" ] || echo -R "$f"; done) -R "$flat/app.zip"
