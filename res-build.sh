#!/bin/bash
# Packs the app's resources with every AAR's res/ through Debian's aapt (R classes and the
# resource file Robolectric reads) and unpacks the AARs' classes.jar into the build's classes.
# Argument: the build folder (default target).
set -e
cd "$(dirname "$0")"
build=${1:-target}
aar=$build/aar
out=$build/generated-sources/r
mkdir -p "$out" "$build/classes"
res=() pkgs=()
for f in "$aar"/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  if [ -d "$d/res" ]; then
    # aapt (v1) does not know the <id name=".."/> form
    grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -f "$d/classes.jar" ] && [ "$d/classes.jar" -nt "$aar/.unpacked" ]; then
    unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$build/classes"
  fi
done
touch "$aar/.unpacked"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$out" -F "$build/resources.ap_"
