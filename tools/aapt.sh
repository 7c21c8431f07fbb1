#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class path, makes R for the app
# and every library package with Debian's aapt, and packs the resource apk that Robolectric reads.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
IFS=: read -ra aars <<< "$1"
for aar in "${aars[@]}"; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$t/resources.ap_"
echo "android_resource_apk=$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
