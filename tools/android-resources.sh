#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; called by exec-maven-plugin in generate-sources.
#   unpack: unzip each AAR that maven-dependency-plugin copied to target/aar-files/ into target/aars/<name>/
#   link:   put each AAR's classes.jar (or jetified.jar) and libs/*.jar into target/classes (Maven puts
#           no AAR on a class path); run Debian's aapt over the app's res/ and every AAR's res/ to get
#           R.java for the app and each library package plus a resource apk; write Robolectric's
#           com/android/tools/test_config.properties.
# usage: android-resources.sh unpack|link <basedir> <build-dir> <app-package>
set -euo pipefail
mode=$1 base=$2 target=$3 pkg=$4
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$target/aars

if [ "$mode" = unpack ]; then
  rm -rf "$aars"; mkdir -p "$aars"
  for f in "$target"/aar-files/*.aar; do unzip -qo "$f" -d "$aars/$(basename "$f" .aar)"; done
  # aapt v1 reads <attr name="android:x" format="..."/> inside a declare-styleable as a second
  # definition of the framework attribute ("already been defined"): drop the format there.
  find "$aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  exit 0
fi

classes=$target/classes gen=$target/generated-sources/r appres=$target/app-res
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"

# aapt v1 knows no res/navigation type: stage the app's res/ with navigation graphs moved to
# res/xml and @navigation/ references rewritten; R.navigation is added back after aapt (below).
rm -rf "$appres"; cp -r "$base/src/main/res" "$appres"
navs=()
if [ -d "$appres/navigation" ]; then
  mkdir -p "$appres/xml"
  for f in "$appres"/navigation/*.xml; do n=$(basename "$f" .xml); navs+=("$n"); mv "$f" "$appres/xml/"; done
  rmdir "$appres/navigation"
  { grep -rl '@navigation/' "$appres" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# aapt2 accepts forward references "@id/x" to ids declared later; aapt v1 wants "@+id/x"
{ grep -rl '"@id/' "$appres" || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
res=() pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  jar=$d/classes.jar; [ -f "$d/jetified.jar" ] && jar=$d/jetified.jar
  for j in "$jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  # a library whose code uses R (R.txt not empty) gets an R class in its own package
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I "$framework" -M "$base/src/main/AndroidManifest.xml" \
  -S "$appres" "${res[@]}" \
  --custom-package "$pkg" --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"

# R.navigation.<graph> = R.xml.<graph>, so code written for aapt2's navigation type compiles
if [ ${#navs[@]} -gt 0 ]; then
  r=$gen/${pkg//.//}/R.java
  alias=$(for n in "${navs[@]}"; do
    v=$(awk -v n="$n" '/static final class /{c=$5} c=="xml" && $0 ~ "int "n"=" {sub(/.*=/,""); sub(/;.*/,""); print; exit}' "$r")
    echo "        public static final int $n=$v;"; done)
  sed -i '$d' "$r"   # drop R's closing brace
  printf '    public static final class navigation {\n%s\n    }\n}\n' "$alias" >> "$r"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
